package g3d;

import graphics.Batch2D;

/**
 * Stand-in for the engine's model batch: nothing is drawn.
 */
public final class InputHandler {
    public void begin(Batch2D camera) {
    }

    public void render(ModelInstance instance) {
    }

    public void render(ModelInstance instance, Environment environment) {
    }

    public void end() {
    }

    public void dispose() {
    }
}
