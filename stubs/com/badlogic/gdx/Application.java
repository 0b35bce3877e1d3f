package com.badlogic.gdx;

/**
 * Stand-in for the engine's application interface; the Android backend (AndroidApplication) implements it.
 */
public interface Application {
    enum ApplicationType { Android, Desktop }

    ApplicationType getType();

    Preferences getPreferences(String name);

    void exit();
}
