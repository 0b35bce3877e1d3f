package com.badlogic.gdx.graphics.g3d;

import com.badlogic.gdx.graphics.PerspectiveCamera;

/**
 * Stand-in for the engine's model batch: nothing is drawn.
 */
public final class ModelBatch {
    public void begin(PerspectiveCamera camera) {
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
