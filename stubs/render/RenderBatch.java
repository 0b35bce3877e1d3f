package render;

import decals.BillboardModel;

import java.util.ArrayList;

/**
 * Stand-in for the engine's decal batch: keeps the decals added since the last flush; nothing is drawn.
 */
public final class RenderBatch {
    public final SceneCamera strategy;
    public final ArrayList<BillboardModel> decals = new ArrayList<>();

    public RenderBatch(SceneCamera strategy) {
        this.strategy = strategy;
    }

    public void add(BillboardModel decal) {
        decals.add(decal);
    }

    public void flush() {
        decals.clear();
    }
}
