/*
 * Checks collision, shot rules, robot phases and level endings on real levels driven through
 * GameDriver, reading private fields by reflection. Where a walk would only cost time, the
 * player's position is overwritten instead.
 */
package com.evretro.robotshowdown;

import static android.view.KeyEvent.KEYCODE_Q;
import static android.view.KeyEvent.KEYCODE_SPACE;
import static com.evretro.robotshowdown.GameDriver.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.level.Destructible;
import app.level.Player;
import game.level.LevelManager;
import com.badlogic.gdx.math.Vector3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The rules the level jobs rest on; the player is put in place directly where a walk there would only cost time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LevelRulesTest {
    /**
     * Sets the player's position to (x, 1.5, z), the eye height the movement tests expect.
     */
    private static void place(Player player, float x, float z) {
        player.getPosition().set(new Vector3(x, 1.5f, z));
    }

    @Test
    public void wallsAndMapEdgesStopThePlayerWhoSlidesPastCorners() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(5); // room x 0..10, z 0..10, facing -z
        Vector3 pos = world.getPlayer().getPosition();
        game.hold(112, 390, 3); // forward to the map edge z 0
        // Three seconds forward would cover 9 units from z 5, but the map edge stops the player at
        // z 1.5.
        assertEquals(1.5f, pos.z, 0.05f);
        assertEquals(5, pos.x, 1e-4);
        place(world.getPlayer(), 8, 8);
        game.hold(150, 470, 2); // back and right into the inner corner: both axes stop
        // Back is +z and right is +x here; the walls at cells x 10 and z 10 stop each axis at 9.5.
        assertEquals(9.5f, pos.x, 0.05f);
        assertEquals(9.5f, pos.z, 0.05f);
        place(world.getPlayer(), 11.6f, 11.6f);
        game.hold(75, 390, 0.5); // forward and left onto the outer corner cell (10, 10): slides along x
        assertEquals(11.5f, pos.z, 0.05f);
        // Forward-left from (11.6, 11.6) is stopped on z at 11.5 by cell (10, 10), while x keeps
        // falling.
        assertTrue(pos.x < 11);
        // Cells outside the map count as blocked on both sides.
        assertTrue(world.isBlocked(-1, 5) && world.isBlocked(51, 5) && world.isBlocked(5, -1));
    }

    @Test
    public void shotsNeedAmmoTheirDelayAClearLineAndRange() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(1);
        Player player = world.getPlayer();
        Destructible behindHut = world.getEnemies().get(1); // (27, 23), 10 health
        game.press(KEYCODE_Q).advance(0.5); // pistol: range 10
        place(player, 27, 31);
        player.getBody().rotate(Vector3.UP, 180); // facing -z, the hut (z 25..29) between
        game.press(KEYCODE_SPACE).advance(0.5);
        // The hut blocks the line, so the shot does no damage.
        assertEquals(10, (int) field(behindHut, "health"));
        place(player, 27, 12.3f);
        player.getBody().rotate(Vector3.UP, 180); // facing +z, 10.7 away
        game.press(KEYCODE_SPACE).advance(0.5);
        // Out of range by 0.7, so again no damage.
        assertEquals(10, (int) field(behindHut, "health"));
        place(player, 27, 13.2f);
        game.press(KEYCODE_SPACE);
        // At 9.8 away, one pistol shot kills the 10-health robot, leaving one enemy.
        assertEquals(1, world.getEnemyCount());

        // Two switches from the pistol reach the rifle, with waits that let each switch finish.
        game.press(KEYCODE_Q).advance(0.6).press(KEYCODE_Q).advance(1); // rifle: 40 rounds, one a second
        game.hold(848, 428, 9.9);
        // 9.9 s of held fire gives 10 shots, one at 0 s and one each second up to 9 s.
        assertEquals("30", player.getWeapons().getAmmoText());
        game.hold(848, 428, 35);
        // Holding longer stops at 0 rounds.
        assertEquals("0", player.getWeapons().getAmmoText());
    }

    @Test
    public void robotsWalkTheLongerAxisOnlyWhenTheySeeThenLaunchAndRest() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(1);
        Destructible ahead = world.getEnemies().get(0), behindHut = world.getEnemies().get(1);
        game.advance(1);
        assertEquals(1, (int) field(ahead, "phase"));
        assertEquals(0, (int) field(behindHut, "phase")); // the hut hides the player
        place(world.getPlayer(), 20, 23.3f);
        game.advance(3.5);
        // From (20, 23.3) the player is 7 away on x and 0.3 on z, so the robot walks along x only.
        assertEquals(1, (int) field(behindHut, "phase"));
        assertEquals(1, (int) field(behindHut, "direction")); // -x: farther on x than on z
        assertTrue(behindHut.getPosition().x < 26 && behindHut.getPosition().z == 23);
        game.advance(1);
        // One more second brings phase 2, then phase 3, whose projectile flies in the robot's
        // walking direction.
        assertEquals(2, (int) field(behindHut, "phase"));
        game.advance(3.5);
        assertEquals(3, (int) field(behindHut, "phase"));
        List<?> projectiles = field(world, "projectiles");
        assertEquals(1, (int) field(projectiles.get(projectiles.size() - 1), "direction"));
        place(world.getPlayer(), 3, 3); // more than 20 away from both
        game.advance(10);
        // With the player more than 20 units away, both fall back to phase 0.
        assertEquals(0, (int) field(behindHut, "phase"));
        assertEquals(0, (int) field(ahead, "phase"));
    }

    @Test
    public void eachLevelEndsInItsOwnWinOrLoseDialogue() {
        for (int n = 1; n <= 4; n++) {
            for (int lose = 0; lose < 2; lose++) {
                GameDriver game = new GameDriver();
                LevelManager world = game.startLevel(n);
                if (lose == 1) {
                    world.getPlayer().damage(100);
                }
                for (Destructible robot : new ArrayList<>(world.getEnemies())) {
                    // On lose runs zero damage keeps every robot alive, so only the player's death
                    // ends the level.
                    robot.takeDamage(lose == 1 ? 0 : 100);
                }
                game.advance(7);
                // The mode is 11n for a win and 111n for a loss, e.g. 33 or 333 on level 3.
                assertEquals(lose == 1 ? 111 * n : 11 * n, (int) field(game.screen(), "mode"));
                game.activity.finish();
            }
        }
    }
}
