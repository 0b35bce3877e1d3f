/*
 * Holds the billboard for an item lying on a level tile, together with its type code. Types 2, 3
 * and 4 get ammo textures at half size, and every other type gets the medkit texture at full size.
 * Player reads the type to apply the effect, then collect disposes the model and clears the tile.
 */
package app.level;

import com.badlogic.gdx.math.Vector3;

import game.level.LevelManager;

import game.GameGlobals;

public final class Pickup {
    private final int type;
    private final Billboard item;
    private final LevelManager world;

    public Pickup(
            LevelManager world,
            int type,
            Vector3 position
    ) {
        this.world = world;
        this.type = type;
        // Shifts the caller's own vector by half a unit, so a tile corner at (3, 7) becomes (3.5,
        // 7.5).
        position.x += 0.5f;
        position.z += 0.5f;
        switch (type) {
            case 2:
                this.item = new Billboard(position, GameGlobals.game.getAssets().get("pistol_ammo.png"), 0.5f, 0.5f);
                break;
            case 3:
                this.item = new Billboard(position, GameGlobals.game.getAssets().get("chain_ammo.png"), 0.5f, 0.5f);
                break;
            case 4:
                this.item = new Billboard(position, GameGlobals.game.getAssets().get("rifle_ammo.png"), 0.5f, 0.5f);
                break;
            default:
                this.item = new Billboard(position, GameGlobals.game.getAssets().get("medkit.png"), 1, 1);
        }
    }

    public void collect() {
        item.dispose();
        world.clearTile(
                (int) item.getPosition().x,
                (int) item.getPosition().z
        );
    }

    public Billboard getItem() {
        return item;
    }

    public int getType() {
        return type;
    }

}
