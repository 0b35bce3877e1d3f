/*
 * Moves a pooled projectile in a straight line along one of four axis directions, damaging the
 * player on contact. launch places it at height 1 and records the start time. Each update first
 * expires it after more than 5 units of game time, then moves it, then checks the player's box and
 * finally the wall grid, removing it from the level at the first check that applies.
 */
package app.level;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.utils.Pool;

import game.level.LevelManager;

import game.GameGlobals;

public final class ElectroProjectile extends Billboard implements Pool.Poolable {
    private int direction;
    private float spawnTime;
    private LevelManager world;
    private float speed = 5.0f;

    public ElectroProjectile() {
        super(new Vector3(), GameGlobals.game.getAssets().get("electro.png"), 1, 1);
    }

    public void launch(float x, float z, int direction, LevelManager world) {
        this.world = world;
        this.position.x = x;
        this.position.y = 1;
        this.position.z = z;
        this.direction = direction;
        spawnTime = GameGlobals.game.getTime();
    }

    public void update(float delta) {
        if (GameGlobals.game.getTime() - spawnTime > 5) {
            world.removeProjectile(this);
            return;
        }
        // Direction 0 goes toward -z, 1 toward -x, 2 toward +x and 3 toward +z; any other value,
        // such as the -1 set by reset, leaves it in place.
        switch (direction) {
            case 0:
                position.z -= speed * delta;
                break;
            case 1:
                position.x -= speed * delta;
                break;
            case 2:
                position.x += speed * delta;
                break;
            case 3:
                position.z += speed * delta;
                break;
        }
        Vector3 playerPos = world.getPlayer().getPosition();
        if (position.x > playerPos.x - 1 && position.x < playerPos.x + 1) {
            if (position.z > playerPos.z - 1 && position.z < playerPos.z + 1) {
                world.getPlayer().damage(15);
                world.removeProjectile(this);
                return;
            }
        }
        if (world.isBlocked((int) position.x, (int) position.z)) {
            world.removeProjectile(this);
        }
    }

    @Override
    public void reset() {
        position.x 	= 0;
        position.z 	= 0;
        direction 		= -1;
    }

}
