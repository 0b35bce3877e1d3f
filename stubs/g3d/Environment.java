package g3d;

import attributes.Attribute;

import lighting.LightingBuilder;

import java.util.ArrayList;

/**
 * Stand-in for the engine's lighting environment: keeps its attributes and lights.
 */
public final class Environment {
    public final ArrayList<Object> settings = new ArrayList<>();

    public void set(Attribute attribute) {
        settings.add(attribute);
    }

    public void add(LightingBuilder light) {
        settings.add(light);
    }
}
