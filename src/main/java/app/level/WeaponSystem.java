package app.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.audio.Sound;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import com.badlogic.gdx.graphics.Texture;

import game.level.LevelManager;

import game.GameGlobals;

public final class WeaponSystem {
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
    private final Texture[] weaponSprites = new Texture[] {
            GameGlobals.screen.getAssets().get("knife_idle.png"),
            GameGlobals.screen.getAssets().get("knife_fire.png"),
            GameGlobals.screen.getAssets().get("pistol_idle.png"),
            GameGlobals.screen.getAssets().get("pistol_fire.png"),
            GameGlobals.screen.getAssets().get("chaingun_idle.png"),
            GameGlobals.screen.getAssets().get("chaingun_fire.png"),
            GameGlobals.screen.getAssets().get("rifle_idle.png"),
            GameGlobals.screen.getAssets().get("rifle_fire.png")
    };
    private int currentWeapon = 1;
    private float fireTimer = 0;
    private float reloadTime = 0;
    private final Vector2 recoilOffset = new Vector2(0, 0);
    private boolean lowering = false;
    private boolean raising = false;
    private boolean firing = false;
    private float lastFireTime = 0;
    private boolean switchRequested = false;

    private boolean swapLocked = false;
    private final Sound[] sounds = new Sound[] {
            GameGlobals.screen.getAssets().get("makarov.ogg"),
            GameGlobals.screen.getAssets().get("ak.ogg"),
            GameGlobals.screen.getAssets().get("mosin.ogg")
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

    private void nextWeapon() {
        currentWeapon++;
        if (currentWeapon > 4) {
            currentWeapon = 1;
        }
    }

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

    public void render(SpriteBatch renderer) {
        renderer.draw(
                currentSprite(),
                recoilOffset.x,
                recoilOffset.y,
                960,
                540
        );
    }

    public void setVolume(float volume) {
        if (volume < 0) {
            this.volume = 0;
        } else if (volume > 1) {
            this.volume = 1;
        } else {
            this.volume = volume;
        }
    }

    public void requestSwitch() {
        if (!switchRequested) {
            switchRequested = true;
        }
        if (!lowering) {
            lowering = true;
        }
    }

    public void update(float delta) {
        if (world.getHud().isFirePressed()
                && ammo[currentWeapon] > 0
                && GameGlobals.screen.getTime() - fireTimer > fireDelay[currentWeapon]) {
            fireTimer = GameGlobals.screen.getTime();
            fireRay();
            if (currentWeapon >= 2) {
                sounds[currentWeapon - 2].play(volume);
            }
            ammo[currentWeapon]--;
            firing = true;
            lastFireTime = GameGlobals.screen.getTime();
        }
        if (firing && (GameGlobals.screen.getTime() - lastFireTime) >= 0.1f) {
            firing = false;
        }
        if (world.getHud().isSwitchPressed() && !swapLocked) {
            lowering = true;
            swapLocked = true;
            reloadTime = GameGlobals.screen.getTime();
        }
        if (GameGlobals.screen.getTime() - reloadTime > 0.5f) {
            swapLocked = false;
        }
        // lower the weapon off screen, switch to the next one, then raise it again
        if (lowering) {
            recoilOffset.y -= (delta * 1350);
            if (recoilOffset.y <= -270) {
                lowering = false;
                if (!switchRequested) {
                    nextWeapon();
                    raising = true;
                }
            }
        } else if (raising) {
            recoilOffset.y += (delta * 1350);
            if (recoilOffset.y >= 0) {
                raising = false;
                recoilOffset.y = 0;
            }
        }
    }
}
