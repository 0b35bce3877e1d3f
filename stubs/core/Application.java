package core;

/**
 * Stand-in for the engine's application interface; the Android backend (f.a_2) implements it.
 */
public interface Application {
    enum Platform { Android, Desktop }

    Platform getType();

    Preferences getPreferences(String name);

    void exit();
}
