/*
 * Runs the player's four weapons, numbered 1 to 4, from parallel per-weapon arrays in which index
 * 0 is unused. Player calls update once per frame. It fires a stepped hit ray when the HUD fire
 * button is held, ammo remains and the cooldown has passed, and it shows the firing sprite for 0.1
 * units after each shot. On a switch press it lowers the sprite off screen, moves to the next
 * weapon and raises it again, while holster lowers the sprite without the raise.
 */
package app.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.audio.Sound;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import com.badlogic.gdx.graphics.Texture;

import game.level.LevelManager;

import game.GameGlobals;

public final class WeaponSystem {
    /**
     * Indexed by currentWeapon: for weapon 2, a shot steps 10 times, deals 15 damage, spends one
     * of 80 starting rounds and needs more than 0.4 units since the last shot.
     */
    private final int[] range = new int[] {
            0,
            2,
            10,
            15,
            25
    };
    private final int[] damage = new int[] {
            0,
            5,
            15,
            25,
            100
    };
    /**
     * Weapon 1 starts at Integer.MAX_VALUE rounds, so its supply is practically unlimited, and
     * getAmmoText shows a dash for it.
     */
    private final int[] ammo = new int[] {
            0,
            Integer.MAX_VALUE,
            80,
            300,
            40
    };
    private final float[] fireDelay = new float[] {
            0f,
            0.25f,
            0.4f,
            0.2f,
            1f
    };
    private final LevelManager world;
    private final Player player;
    /**
     * Sprites come in idle and firing pairs; weapon n uses indices 2n-2 and 2n-1.
     */
    private final Texture[] weaponSprites = new Texture[] {
            GameGlobals.game.getAssets().get("knife_idle.png"),
            GameGlobals.game.getAssets().get("knife_fire.png"),
            GameGlobals.game.getAssets().get("pistol_idle.png"),
            GameGlobals.game.getAssets().get("pistol_fire.png"),
            GameGlobals.game.getAssets().get("chaingun_idle.png"),
            GameGlobals.game.getAssets().get("chaingun_fire.png"),
            GameGlobals.game.getAssets().get("rifle_idle.png"),
            GameGlobals.game.getAssets().get("rifle_fire.png")
    };
    private int currentWeapon = 1;
    private float fireTimer = 0;
    private float switchTime = 0;
    private final Vector2 weaponOffset = new Vector2(0, 0);
    private boolean lowering = false;
    private boolean raising = false;
    private boolean firing = false;
    private float lastFireTime = 0;
    private boolean holstered = false;

    private boolean swapLocked = false;
    /**
     * Holds one sound for each of weapons 2 to 4, at index currentWeapon - 2; weapon 1 plays none.
     */
    private final Sound[] sounds = new Sound[] {
            GameGlobals.game.getAssets().get("makarov.ogg"),
            GameGlobals.game.getAssets().get("ak.ogg"),
            GameGlobals.game.getAssets().get("mosin.ogg")
    };
    private float volume = 1.0f;

    public WeaponSystem(
            LevelManager world,
            Player player
    ) {
        this.world 	= world;
        this.player = player;
    }

    private Texture currentSprite() {
        switch (currentWeapon) {
            case 1:
                if (!firing) {
                    return weaponSprites[0];
                } else {
                    return weaponSprites[1];
                }
            case 2:
                if (!firing) {
                    return weaponSprites[2];
                } else {
                    return weaponSprites[3];
                }
            case 3:
                if (!firing) {
                    return weaponSprites[4];
                } else {
                    return weaponSprites[5];
                }
            case 4:
                if (!firing) {
                    return weaponSprites[6];
                } else {
                    return weaponSprites[7];
                }
            default:
                return weaponSprites[0];
        }
    }

    // steps along the view direction until a wall or an enemy is hit
    private void fireRay() {
        // Each step adds the view direction's x and z to the ray, at most range[currentWeapon]
        // times. A blocked cell ends the ray. An enemy whose ±0.5 box contains the ray takes
        // damage, and the loop ends on the next step, so every enemy touched at the same step is
        // hit.
        boolean hit = false;
        Vector3 rayPos = player.getPosition().copy();
        for (int i = 0; i < range[currentWeapon]; i++) {
            rayPos.x += player.getBody().direction.x;
            rayPos.z += player.getBody().direction.z;
            if (world.isBlocked((int) rayPos.x, (int) rayPos.z)) {
                hit = true;
            }
            if (hit) {
                break;
            }
            for (int j = 0; j < world.getEnemies().size(); j++) {
                Vector3 enemyPos = world.getEnemies().get(j).getPosition();
                if (rayPos.x > enemyPos.x - 0.5f && rayPos.x < enemyPos.x + 0.5f) {
                    if (rayPos.z > enemyPos.z - 0.5f && rayPos.z < enemyPos.z + 0.5f) {
                        world.getEnemies().get(j).takeDamage(damage[currentWeapon]);
                        hit = true;
                    }
                }
            }
        }
    }

    /**
     * Cycles 1, 2, 3, 4 and back to 1 without checking ammo.
     */
    private void nextWeapon() {
        currentWeapon++;
        if (currentWeapon > 4) {
            currentWeapon = 1;
        }
    }

    /**
     * type is used as an array index, so values outside 0 to 4 throw
     * ArrayIndexOutOfBoundsException.
     */
    public void addAmmo(int type, int amount) {
        ammo[type] += amount;
    }

    public String getAmmoText() {
        if (currentWeapon == 1) {
            return "-";
        } else {
            return String.valueOf(ammo[currentWeapon]);
        }
    }

    /**
     * The sprite fills the 960 by 540 view, and weaponOffset.y shifts it down during a switch.
     */
    public void render(SpriteBatch renderer) {
        renderer.draw(
                currentSprite(),
                weaponOffset.x,
                weaponOffset.y,
                960,
                540
        );
    }

    /**
     * Clamps to the 0 to 1 range later passed to Sound.play; 1.4 becomes 1.
     */
    public void setVolume(float volume) {
        if (volume < 0) {
            this.volume = 0;
        } else if (volume > 1) {
            this.volume = 1;
        } else {
            this.volume = volume;
        }
    }

    /**
     * Nothing in this class clears holstered, so once it is set, a finished lowering does not
     * raise a weapon again.
     */
    public void holster() {
        if (!holstered) {
            holstered = true;
        }
        if (!lowering) {
            lowering = true;
        }
    }

    public void update(float delta) {
        // The cooldown compares game time with the last shot, so the chaingun's 0.2 delay allows
        // at most five shots per unit of time.
        if (world.getHud().isFirePressed()
                && ammo[currentWeapon] > 0
                && GameGlobals.game.getTime() - fireTimer > fireDelay[currentWeapon]) {
            fireTimer = GameGlobals.game.getTime();
            fireRay();
            if (currentWeapon >= 2) {
                sounds[currentWeapon - 2].play(volume);
            }
            ammo[currentWeapon]--;
            firing = true;
            lastFireTime = GameGlobals.game.getTime();
        }
        if (firing && (GameGlobals.game.getTime() - lastFireTime) >= 0.1f) {
            firing = false;
        }
        if (world.getHud().isSwitchPressed() && !swapLocked) {
            lowering = true;
            swapLocked = true;
            switchTime = GameGlobals.game.getTime();
        }
        // A switch press is ignored until more than 0.5 units have passed since the last accepted
        // one.
        if (GameGlobals.game.getTime() - switchTime > 0.5f) {
            swapLocked = false;
        }
        // lower the weapon off screen, switch to the next one, then raise it again
        if (lowering) {
            // At 1350 per unit of time, lowering to -270 or past it takes about 0.2 units, about
            // 13 frames at delta 0.016, and the raise back to 0 takes as long.
            weaponOffset.y -= (delta * 1350);
            if (weaponOffset.y <= -270) {
                lowering = false;
                if (!holstered) {
                    nextWeapon();
                    raising = true;
                }
            }
        } else if (raising) {
            weaponOffset.y += (delta * 1350);
            if (weaponOffset.y >= 0) {
                raising = false;
                weaponOffset.y = 0;
            }
        }
    }
}
