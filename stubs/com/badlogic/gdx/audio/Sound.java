package com.badlogic.gdx.audio;

/**
 * Stand-in for the engine's sound: nothing is played; the last volume asked for is kept.
 */
public final class Sound {
    public float lastVolume = -1;

    /**
     * Plays nothing and always returns 0; libGDX returns a new sound id, or -1 on failure.
     */
    public long play(float volume) {
        lastVolume = volume;
        return 0;
    }
}
