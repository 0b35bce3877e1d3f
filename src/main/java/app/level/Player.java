/*
 * Controls the first-person player: a perspective camera named body gives the view, while a
 * separate position vector is moved and tested against the level grid. Each update turns the view
 * from look input, builds a velocity from the HUD joystick along the view direction and its
 * sideways axis, moves with per-axis wall sliding, and applies any pickup on the current tile. It
 * then syncs the camera with a head bob and updates the weapons. Health at zero ends the level
 * with code 1 and switches update to a death sink.
 */
package app.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.PerspectiveCamera;

import game.level.LevelManager;

import game.GameGlobals;

public final class Player {
    private final Vector3 velocity 		= new Vector3(0, 0, 0);
    private final PerspectiveCamera body 		    = new PerspectiveCamera();
    private final Vector2 joystick 	    = new Vector2();
    private final LevelManager world;
    private final float radius          = 0.5f;
    /**
     * Eye height taken from the starting position, used as the base for the head bob.
     */
    private final float baseY;

    private Vector3 position;

    private int health 					= 100;
    private float speed 					= 3.0f;

    private final WeaponSystem weapons;

    public Player(
            Vector3 position,
            float angle,
            LevelManager world
    ) {
        if (position != null) {
            this.position = position;
        } else {
            this.position = new Vector3(
                    0,
                    0,
                    0
            );
        }
        this.world = world;
        baseY = this.position.y;
        this.body.position.set(
                this.position
        );
        this.body.near 			= 0.001f;
        this.body.far 			= 300;
        this.body.fieldOfView			 = 67.0f;
        this.body.viewportWidth			 = 960;
        this.body.viewportHeight			 = 540;
        // Sets the starting yaw by rotating the camera about the up axis by angle degrees.
        this.body.rotate(
                Vector3.UP,
                angle
        );
        weapons = new WeaponSystem(
                world,
                this
        );
    }

    /**
     * Tests the cells under the four corners of a square box of half-side radius; at (2.3, 4.9)
     * the corners fall in cells x 1 or 2 and z 4 or 5.
     */
    private boolean isBlocked() {
        if (world.isBlocked((int) (position.x - radius), (int) (position.z + radius))) {
            return true;
        }
        if (world.isBlocked((int) (position.x + radius), (int) (position.z + radius))) {
            return true;
        }
        if (world.isBlocked((int) (position.x - radius), (int) (position.z - radius))) {
            return true;
        }
        return world.isBlocked((int) (position.x + radius), (int) (position.z - radius));
    }

    /**
     * If the full step hits a wall, each axis is retried alone: a step of (0.1, 0.1) whose z part
     * alone is blocked keeps the x part, so the player slides along the wall. When both
     * single-axis steps are free but the diagonal is not, as at an outside corner, the z part is
     * dropped.
     */
    private void move(float dx, float dz) {
        boolean collX = false, collZ = false;
        float oldX  = position.x;
        float oldZ  = position.z;
        position.x = oldX + dx;
        position.z   = oldZ + dz;

        // when blocked, test each axis alone so the player can slide along walls
        if (isBlocked()) {
            position.x     = oldX;
            position.z       = oldZ + dz;
            collZ              = isBlocked();
            position.x 	     = oldX + dx;
            position.z       = oldZ;
            collX    = isBlocked();

            if (!collX && !collZ) {
                collZ = true;
            }
        }
        position.x = oldX + dx;
        position.z   = oldZ + dz;
        if (collX) {
            position.x = oldX;
        }
        if (collZ) {
            position.z   = oldZ;
        }
    }

    public PerspectiveCamera getBody() {
        return body;
    }

    public int getHealth() {
        return health;
    }

    public Vector3 getPosition() {
        return position;
    }

    public WeaponSystem getWeapons() {
        return weapons;
    }

    public void setFar(float far) {
        this.body.far = far;
    }

    public void setFieldOfView(float fieldOfView) {
        this.body.fieldOfView = fieldOfView;
    }

    public void damage(int damage) {
        health -= damage;
        if (health <= 0) {
            weapons.holster();
            world.endLevel(1);
            // Health is clamped to 0 after the level end is requested; any later hit holsters
            // again and calls endLevel(1) again, since health stays at or below 0.
            if (health < 0) {
                health = 0;
            }
        }
    }

    public void update(float delta) {
        // after death the camera sinks to the floor
        if (health <= 0) {
            // While dead, input is ignored and the eye sinks 1.5 units per unit of time to a floor
            // of 0.1, with weapons still updated so the holster animation finishes.
            if (body.position.y > 0.1f) {
                body.position.y -= 1.5f * delta;
            }
            if (body.position.y < 0.1f) {
                body.position.y = 0.1f;
            }
            body.update();
            weapons.update(delta);
            return;
        }

        // Both branches scale the input by 10 and by delta; a mouse delta of 5 at a frame delta of
        // 0.02 turns the view by -1 degree.
        switch (Gdx.app.getType()) {
            case Android:
                if (world.getHud().getLookDelta() != 0) {
                    body.rotate(
                            Vector3.UP,
                            -((world.getHud().getLookDelta()) * 10.0f) * delta
                    );
                }
                break;
            case Desktop:
                body.rotate(
                        Vector3.UP,
                        -(Gdx.input.getDeltaX() * 10.0f) * delta
                );
                break;
            default:
                break;
        }
        velocity.setZero();
        joystick.x     = world.getHud().getJoystick().x;
        joystick.y     = world.getHud().getJoystick().y;
        // Normalising stops diagonal input from being faster but also discards the stick's
        // deflection, so (0.3, 0) becomes (1, 0) and moves at full speed.
        joystick.normalize();
        // Negative joystick y moves forward along the view direction: at speed 3 and delta 0.02, a
        // full push covers 0.06 units, and only x and z are used.
        if (world.getHud().getJoystick().y < 0) {
            Vector3 move 		= body.direction.copy();
            move.x 		    = move.x * -joystick.y * speed * delta;
            move.z 		    = move.z * -joystick.y * speed * delta;
            velocity.add(move);
        } else if (world.getHud().getJoystick().y > 0) {
            Vector3 move 		= body.direction.copy();
            move.x 		    = move.x * joystick.y * speed * delta;
            move.z 		    = move.z * joystick.y * speed * delta;
            velocity.sub(move);
        }
        // The cross product of direction and up gives the sideways axis; positive joystick x adds
        // it and negative x subtracts it.
        if (world.getHud().getJoystick().x > 0) {
            Vector3 move 		= body.direction
                    .copy()
                    .cross(body.up);
            move.x 		    = move.x * joystick.x * speed * delta;
            move.z 		    = move.z * joystick.x * speed * delta;
            velocity.add(move);
        } else if (world.getHud().getJoystick().x < 0) {
            Vector3 move 		= body.direction
                    .copy()
                    .cross(body.up);
            move.x 		    = move.x * -joystick.x * speed * delta;
            move.z 		    = move.z * -joystick.x * speed * delta;
            velocity.sub(move);
        }
        move(velocity.x, velocity.z);
        Pickup pickup = world.getTile(
                (int) position.x,
                (int) position.z
        );
        if (pickup != null) {
            // Type 1 adds 25 health with no upper limit, types 2 to 4 add 8, 30 or 4 rounds to the
            // matching weapon slot, and any other type is consumed with no effect.
            switch (pickup.getType()) {
                case 1:
                    health += 25;
                    break;
                case 2:
                    weapons.addAmmo(
                            2,
                            8
                    );
                    break;
                case 3:
                    weapons.addAmmo(
                            3,
                            30
                    );
                    break;
                case 4:
                    weapons.addAmmo(
                            4,
                            4
                    );
                    break;
            }
            pickup.collect();
        }
        body.position.set(position);
        // head bob while moving
        if (joystick.x != 0 || joystick.y != 0) {
            body.position.y = baseY;
            // The sine keeps the bob within 0.1 above or below baseY, and it applies only while
            // the joystick is off centre.
            float bob  = (float) Math.sin(GameGlobals.game.getTime() * 12.5f) * 0.1f;
            body.position.y += bob;
        }
        body.update();
        weapons.update(delta);
    }
}
