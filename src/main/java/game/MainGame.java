package game;

import core.GameBase;
import core.Gdx;

import assets.BlankScreen;

import game.screen.LoadingScreen;

public final class MainGame extends GameBase {
	
    private BlankScreen stage = new BlankScreen();
    private float elapsedTime = 0;
    
	@Override
	public void show() {
		GameGlobals.screen = this;
        setScreen(new LoadingScreen(null, -100));
	}

	@Override
    public void dispose() {

    }

    @Override
    public void render() {
    	elapsedTime += Gdx.graphics.getDeltaTime();
        super.render();

    }

    public BlankScreen getAssets() {
        return stage;
    }

	public float getTime() {
		return elapsedTime;
	}
	
	public void setAssets(BlankScreen stage) {
		this.stage = stage;
	}
    
}
