package core;

/**
 * Stand-in for the engine's GL interface: nothing is drawn.
 */
public final class GL {
    public void glClear(int mask) {
    }

    public void glClearColor(float red, float green, float blue, float alpha) {
    }
}
