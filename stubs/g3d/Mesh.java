package g3d;

import java.util.ArrayList;

/**
 * Stand-in for the engine's model: its material slots and its parts; nothing is uploaded.
 */
public final class Mesh {
    public final ArrayList<Material> materials = new ArrayList<>();
    public final ArrayList<MeshPart> parts = new ArrayList<>();

    public Mesh(int materialCount) {
        for (int i = 0; i < materialCount; i++) {
            materials.add(new Material());
        }
        parts.add(new MeshPart());
    }

    public void dispose() {
    }
}
