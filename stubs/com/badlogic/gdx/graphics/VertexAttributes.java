package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's vertex attributes (passed as the rectangle's material).
 */
public final class VertexAttributes {
}
