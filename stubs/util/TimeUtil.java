package util;

/**
 * Stand-in for the engine's time utilities.
 */
public final class TimeUtil {
    public static long now() {
        return System.currentTimeMillis();
    }
}
