package com.badlogic.gdx.graphics.g3d;

import com.badlogic.gdx.graphics.g3d.model.MeshPart;

import java.util.ArrayList;

/**
 * Stand-in for the engine's model: its material slots and its parts; nothing is uploaded.
 */
public final class Model {
    public final ArrayList<Material> materials = new ArrayList<>();
    public final ArrayList<MeshPart> parts = new ArrayList<>();

    public Model(int materialCount) {
        for (int i = 0; i < materialCount; i++) {
            materials.add(new Material());
        }
        parts.add(new MeshPart());
    }

    public void dispose() {
    }
}
