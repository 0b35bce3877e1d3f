package decals;

import com.badlogic.gdx.graphics.g2d.l_2;

import math.Quaternion;
import math.Vec3;

/**
 * Stand-in for the engine's decal: a texture region with a size, a position and a rotation.
 */
public final class BillboardModel {
    public final l_2 region;
    public final Vec3 position = new Vec3();
    private final Quaternion rotation = new Quaternion();
    public float width;
    public float height;

    private BillboardModel(l_2 region) {
        this.region = region;
    }

    public static BillboardModel create(l_2 region, boolean hasTransparency) {
        return new BillboardModel(region);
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
