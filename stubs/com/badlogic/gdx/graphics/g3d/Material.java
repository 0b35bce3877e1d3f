package com.badlogic.gdx.graphics.g3d;

import com.badlogic.gdx.graphics.g3d.Attribute;

import java.util.ArrayList;

/**
 * Stand-in for the engine's material: keeps the attributes it is given.
 */
public final class Material {
    public final ArrayList<Attribute> attributes = new ArrayList<>();

    /**
     * Appends even an attribute of a type already set; libGDX replaces it.
     */
    public void set(Attribute attribute) {
        attributes.add(attribute);
    }
}
