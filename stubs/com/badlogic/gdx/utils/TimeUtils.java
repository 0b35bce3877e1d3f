package com.badlogic.gdx.utils;

/**
 * Stand-in for the engine's time utilities.
 */
public final class TimeUtils {
    public static long now() {
        // Wall clock; libGDX uses nanoTime.
        return System.currentTimeMillis();
    }
}
