package com.badlogic.gdx.graphics.g3d.attributes;

import com.badlogic.gdx.graphics.g3d.Attribute;

/**
 * Stand-in for the engine's blending attribute: keeps its blend functions.
 */
public final class BlendingAttribute extends Attribute {
    public final int sourceFunction;
    public final int destFunction;

    public BlendingAttribute(int sourceFunction, int destFunction) {
        this.sourceFunction = sourceFunction;
        this.destFunction = destFunction;
    }
}
