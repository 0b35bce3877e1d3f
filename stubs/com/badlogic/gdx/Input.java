package com.badlogic.gdx;

/**
 * Stand-in for the engine's input interface: touch positions per pointer and the input processor.
 */
public interface Input {
    void setInputProcessor(InputProcessor processor);

    void setCursorCatched(boolean catched);

    int getX(int pointer);

    int getY(int pointer);

    int getDeltaX();

    int getDeltaX(int pointer);
}
