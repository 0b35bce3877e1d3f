package com.badlogic.gdx.graphics.g3d;

import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for the engine's model instance: a model and its transform.
 */
public final class ModelInstance {
    public final Model model;
    public final Matrix4 transform = new Matrix4();

    /**
     * Shares the model's materials; libGDX gives each instance its own copies.
     */
    public ModelInstance(Model model) {
        this.model = model;
    }
}
