package com.badlogic.gdx.graphics.g3d.utils;

import com.badlogic.gdx.graphics.g3d.Model;

import com.badlogic.gdx.graphics.VertexAttributes;

/**
 * Stand-in for the engine's model builder: a rectangle is a model with one material and one part.
 */
public final class ModelBuilder {
    /**
     * Ignores every argument; libGDX builds the rectangle's mesh from them.
     */
    public Model createRect(float x00, float y00, float z00, float x10, float y10, float z10,
                           float x11, float y11, float z11, float x01, float y01, float z01,
                           float normalX, float normalY, float normalZ,
                           VertexAttributes material, long attributes) {
        return new Model(1);
    }
}
