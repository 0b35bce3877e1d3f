package com.badlogic.gdx.graphics.g3d;

import com.badlogic.gdx.graphics.g3d.Attribute;

import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;

import java.util.ArrayList;

/**
 * Stand-in for the engine's lighting environment: keeps its attributes and lights.
 */
public final class Environment {
    public final ArrayList<Object> settings = new ArrayList<>();

    /**
     * Appends even an attribute of a type already set; libGDX replaces it.
     */
    public void set(Attribute attribute) {
        settings.add(attribute);
    }

    public void add(DirectionalLight light) {
        settings.add(light);
    }
}
