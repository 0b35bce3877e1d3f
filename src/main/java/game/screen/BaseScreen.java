/*
 * Base for screens that take their own input: key-down, key-up, touch-down and touch-up all return
 * false, reporting the event as unhandled, so each screen overrides only the handlers it uses.
 */
package game.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.InputProcessor;

/**
 * Основа всех экранов: получает ввод, который экраны переопределяют по необходимости
 */
public abstract class BaseScreen implements Screen, InputProcessor {

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }
}
