package core;

/**
 * Stand-in for the engine's game: renders the current screen with the frame delta.
 */
public abstract class GameBase {
    private AppScreen screen;

    public abstract void show();

    public void dispose() {
    }

    public void render() {
        if (screen != null) {
            screen.render(Gdx.graphics.getDeltaTime());
        }
    }

    public AppScreen getScreen() {
        return screen;
    }

    public void setScreen(AppScreen screen) {
        this.screen = screen;
    }
}
