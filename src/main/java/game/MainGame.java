/*
 * Root game object that registers itself in GameGlobals on show and opens the loading screen. Each
 * frame it advances its own clock before the active screen renders, and it holds the shared
 * AssetManager.
 */
package game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.assets.AssetManager;

import game.screen.LoadingScreen;

public final class MainGame extends Game {
	
    private AssetManager assets = new AssetManager();
    private float elapsedTime = 0;
    
	@Override
	public void show() {
		GameGlobals.game = this;
        setScreen(new LoadingScreen(null, -100));
	}

	@Override
    public void dispose() {

    }

    @Override
    public void render() {
    	// Sum of frame deltas in seconds; LevelManager measures the level-end delay against this
    	// clock.
    	elapsedTime += Gdx.graphics.getDeltaTime();
        super.render();

    }

    public AssetManager getAssets() {
        return assets;
    }

	public float getTime() {
		return elapsedTime;
	}
	
	public void setAssets(AssetManager assets) {
		this.assets = assets;
	}
    
}
