/*
 * Runs one level: each frame it advances a LevelManager, draws its 3D models, then its decals,
 * then its HUD. Once the level reports that its end delay is over, control passes to a
 * LoadingScreen picked by level number and outcome. The LevelManager is the state every method
 * here reaches into, and key and touch events are all forwarded to its HUD. On desktop the cursor
 * is caught while the level runs and released before the switch.
 */
package game.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import game.GameGlobals;
import game.level.LevelManager;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;
import com.badlogic.gdx.graphics.g3d.decals.CameraGroupStrategy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class GameScreen extends BaseScreen {
    private final LevelManager world;
    private final ModelBatch renderer;
    private final SpriteBatch batch;
    /**
     * Kept only so render can pick the follow-up screen; the LevelManager receives the same
     * number.
     */
    private final int level;
    private final DecalBatch sceneRenderer;

    public GameScreen(int currentLevel) {
        renderer = new ModelBatch();
        batch = new SpriteBatch();

        // Makes this screen the input target; every input handler below forwards to the
        // LevelManager's HUD.
        Gdx.input.setInputProcessor(this);

        world = new LevelManager(this, currentLevel);
        level = currentLevel;

        if(Gdx.app.getType() == Application.ApplicationType.Desktop)
            Gdx.input.setCursorCatched(true);

        // Built after the LevelManager because the camera-grouped decal strategy needs the world
        // camera.
        sceneRenderer = new DecalBatch(new CameraGroupStrategy(world.getWorldCamera()));
    }

    @Override
    public void dispose() {
        batch.dispose();
        renderer.dispose();
        world.dispose();
    }

    @Override
    public void render(final float delta) {
        // State advances before the buffers are cleared and drawn, so each frame shows this
        // frame's update.
        world.update(delta);

        // clear color and depth buffers
        Gdx.gl.glClear(16640);

        // Models draw first with the world camera and decals follow through their own batch; the
        // HUD comes last so it overlays the scene.
        renderer.begin(world.getWorldCamera());
        world.render(renderer);
        renderer.end();
        world.render(sceneRenderer);

        // The HUD uses its own camera, so the 2D overlay does not move with the world view.
        batch.setProjectionMatrix(world.getHudCamera().combined);
        batch.begin();
        world.draw(batch, delta);
        batch.end();

        // Checked every frame after drawing; for a level outside 1 to 5 no case matches and the
        // screen is left unchanged.
        if(world.isEndDelayOver()) {
            if(Gdx.app.getType() == Application.ApplicationType.Desktop)
                Gdx.input.setCursorCatched(false);

            final int outcome = world.getOutcome();

            // Levels 1 to 4 take the first code when outcome is 0, while level 5 takes it when
            // outcome is 2; for example, level 3 with outcome 1 gives -33.
            switch (level) {
                case 1: {
                    if (outcome == 0)
                        GameGlobals.game.setScreen(new LoadingScreen(this, -10));
                    else
                        GameGlobals.game.setScreen(new LoadingScreen(this, -11));
                    break;
                }
                case 2: {
                    if (outcome == 0)
                        GameGlobals.game.setScreen(new LoadingScreen(this, -20));
                    else
                        GameGlobals.game.setScreen(new LoadingScreen(this, -22));
                    break;
                }
                case 3: {
                    if (outcome == 0)
                        GameGlobals.game.setScreen(new LoadingScreen(this, -30));
                    else
                        GameGlobals.game.setScreen(new LoadingScreen(this, -33));
                    break;
                }
                case 4: {
                    if (outcome == 0)
                        GameGlobals.game.setScreen(new LoadingScreen(this, -40));
                    else
                        GameGlobals.game.setScreen(new LoadingScreen(this, -44));
                    break;
                }
                case 5: {
                    if (outcome == 2)
                        GameGlobals.game.setScreen(new LoadingScreen(this, -50));
                    else
                        GameGlobals.game.setScreen(new LoadingScreen(this, -55));
                    break;
                }
            }
        }
    }

    @Override
    public boolean keyDown(final int keycode) {
        world.getHud().keyDown(keycode);
        // Returning false leaves the event unconsumed, as does every handler here.
        return false;
    }

    @Override
    public boolean keyUp(final int keycode) {
        world.getHud().keyUp(keycode);
        return false;
    }

    @Override
    public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
        world.getHud().touchDown(screenX, screenY, pointer);
        return false;
    }

    @Override
    public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
        // Only the pointer is forwarded, so the HUD gets no release coordinates.
        world.getHud().touchUp(pointer);
        return false;
    }

}
