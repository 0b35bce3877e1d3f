package com.badlogic.gdx.graphics.g3d.decals;

import com.badlogic.gdx.graphics.g3d.decals.Decal;

import java.util.ArrayList;

/**
 * Stand-in for the engine's decal batch: keeps the decals added since the last flush; nothing is drawn.
 */
public final class DecalBatch {
    public final CameraGroupStrategy strategy;
    public final ArrayList<Decal> decals = new ArrayList<>();

    public DecalBatch(CameraGroupStrategy strategy) {
        this.strategy = strategy;
    }

    public void add(Decal decal) {
        decals.add(decal);
    }

    /**
     * Only clears the list; libGDX renders the decals first.
     */
    public void flush() {
        decals.clear();
    }
}
