package com.badlogic.gdx.graphics.g3d;

/**
 * Stand-in for the engine's material attribute.
 */
public abstract class Attribute {
}
