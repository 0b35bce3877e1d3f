package game.screen;

import gdx.App;
import gdx.Gdx;
import game.GameGlobals;
import game.level.LevelManager;
import input.InputHandler;
import render.RenderBatch;
import render.SceneCamera;

import com.badlogic.gdx.graphics.g2d.j_2;

public final class GameScreen extends BaseScreen {
    private final LevelManager world;
    private final InputHandler renderer;
    private final j_2 batch;
    private final int level;
    private final RenderBatch sceneRenderer;

    public GameScreen(int currentLevel) {
        renderer = new InputHandler();
        batch = new j_2();

        Gdx.d.b(this);

        world = new LevelManager(this, currentLevel);
        level = currentLevel;

        if(Gdx.a.e() == App.Platform.Desktop)
            Gdx.d.n(true);

        sceneRenderer = new RenderBatch(new SceneCamera(world.getWorldCamera()));
    }

    @Override
    public void dispose() {
        batch.dispose();
        renderer.dispose();
        world.dispose();
    }

    @Override
    public void render(final float delta) {
        world.update(delta);

        // clear color and depth buffers
        Gdx.g.h0(16640);

        renderer.begin(world.getWorldCamera());
        world.addInputListener(renderer);
        renderer.end();
        world.render(sceneRenderer);

        batch.M(world.getHudStage().combined);
        batch.e();
        world.draw(batch, delta);
        batch.c();

        if(world.isStartDelayOver()) {
            if(Gdx.a.e() == App.Platform.Desktop)
                Gdx.d.n(false);

            final int type = world.getLocalPlayerId();

            switch (level) {
                case 1: {
                    if (type == 0)
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -10));
                    else
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -11));
                    break;
                }
                case 2: {
                    if (type == 0)
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -20));
                    else
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -22));
                    break;
                }
                case 3: {
                    if (type == 0)
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -30));
                    else
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -33));
                    break;
                }
                case 4: {
                    if (type == 0)
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -40));
                    else
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -44));
                    break;
                }
                case 5: {
                    if (type == 2)
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -50));
                    else
                        GameGlobals.screen.setScreen(new LoadingScreen(this, -55));
                    break;
                }
            }
        }
    }

    @Override
    public boolean keyDown(final int keycode) {
        world.getHud().onKeyDown(keycode);
        return false;
    }

    @Override
    public boolean keyUp(final int keycode) {
        world.getHud().onKeyUp(keycode);
        return false;
    }

    @Override
    public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
        world.getHud().onTouchDown(screenX, screenY, pointer);
        return false;
    }

    @Override
    public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
        world.getHud().onTouchUp(pointer);
        return false;
    }

}
