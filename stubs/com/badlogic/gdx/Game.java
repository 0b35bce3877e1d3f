package com.badlogic.gdx;

/**
 * Stand-in for the engine's game: renders the current screen with the frame delta.
 */
public abstract class Game {
    private Screen screen;

    public abstract void show();

    public void dispose() {
    }

    public void render() {
        if (screen != null) {
            screen.render(Gdx.graphics.getDeltaTime());
        }
    }

    public Screen getScreen() {
        return screen;
    }

    /**
     * Only assigns the screen; libGDX also hides the old screen and shows and resizes the new one.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
