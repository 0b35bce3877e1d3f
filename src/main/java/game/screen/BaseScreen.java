package game.screen;

import core.AppScreen;
import core.InputProcessor;

/**
 * Основа всех экранов: получает ввод, который экраны переопределяют по необходимости
 */
public abstract class BaseScreen implements AppScreen, InputProcessor {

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
