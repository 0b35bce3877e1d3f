package com.badlogic.gdx.graphics.g3d.decals;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for the engine's decal: a texture region with a size, a position and a rotation.
 */
public final class Decal {
    public final TextureRegion region;
    public final Vector3 position = new Vector3();
    private final Quaternion rotation = new Quaternion();
    public float width;
    public float height;

    private Decal(TextureRegion region) {
        this.region = region;
    }

    /**
     * Ignores hasTransparency; libGDX uses it to turn on blending for the decal.
     */
    public static Decal create(TextureRegion region, boolean hasTransparency) {
        return new Decal(region);
    }

    public void setDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(float x, float y, float z) {
        position.x = x;
        position.y = y;
        position.z = z;
    }

    public Quaternion getRotation() {
        return rotation;
    }
}
