/*
 * Robolectric tests that reach each level through the menu with GameDriver and play it with HUD
 * touches, drags and the Q and space keys. They cover level contents and saved settings, movement
 * and wall sliding, weapons, pickups, robots, endings, the final boss and the HUD texts. Private
 * state is read by reflection, so the field names used here must match the game's.
 */
package com.evretro.robotshowdown;

import static android.view.KeyEvent.KEYCODE_Q;
import static android.view.KeyEvent.KEYCODE_SPACE;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static com.evretro.robotshowdown.GameDriver.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.level.Billboard;
import app.level.Destructible;
import app.level.Player;
import app.level.WeaponSystem;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import game.level.HudOverlay;
import game.level.LevelManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs 8-15: each level reached from the menu and played with HUD touches and keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LevelPlayTest {
    // HUD areas, screen coordinates top-down: joystick centre (112, 428), fire (848, 428), switch (848, 112)
    static final int FORWARD = 390, BACK = 470;

    /**
     * Robot health is private, so it is read by reflection.
     */
    static int health(Destructible robot) {
        return field(robot, "health");
    }

    /** The health, ammo and enemy texts the last frame drew. */
    static String hud(GameDriver game) {
        // The last three recorded draws are taken as the health, ammo and enemy texts, e.g. "100 -
        // 2/2". The batch must have recorded at least three draws.
        List<Object> drawn = ((SpriteBatch) field(game.screen(), "batch")).drawn;
        return String.join(" ", drawn.subList(drawn.size() - 3, drawn.size()).toArray(new String[0]));
    }

    @Test
    public void eachLevelBuildsWithSpawnWallsEnemiesPickupsObstaclesAndSavedSettings() {
        // These settings are committed before any level starts, so each level must build its
        // camera and weapons from far 150, fov 90 and volume 0.5.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putFloat("far", 150).putFloat("fov", 90).putFloat("vol", 0.5f).commit();
        // Rows are indexed n - 1: spawn (x, z), one wall cell, and the enemy, pickup and obstacle
        // counts of that level.
        float[][] spawn = {{27.6f, 32}, {25, 45}, {25, 48}, {25, 47}, {5, 5}};
        int[][] wall = {{25, 25}, {10, 10}, {20, 10}, {2, 10}, {10, 5}};
        int[] enemies = {2, 16, 25, 129, 1}, pickups = {4, 2, 1, 12, 0}, obstacles = {37, 51, 0, 0, 1};
        for (int n = 1; n <= 5; n++) {
            GameDriver game = new GameDriver();
            LevelManager world = game.startLevel(n);
            Vector3 pos = world.getPlayer().getPosition();
            assertEquals(spawn[n - 1][0], pos.x, 0);
            assertEquals(spawn[n - 1][1], pos.z, 0);
            // Cells (0, 9) and (9, 50) are blocked on every level, besides each level's own wall
            // cell.
            assertTrue(world.isBlocked(wall[n - 1][0], wall[n - 1][1]) && world.isBlocked(0, 9) && world.isBlocked(9, 50));
            assertFalse(world.isBlocked((int) pos.x, (int) pos.z));
            assertEquals(enemies[n - 1], world.getEnemyCount());
            int tiles = 0;
            // Scans a 100x100 grid with x = i / 100 and z = i % 100, so i = 2537 checks cell (25,
            // 37).
            for (int i = 0; i < 10000; i++) {
                tiles += world.getTile(i / 100, i % 100) != null ? 1 : 0;
            }
            assertEquals(pickups[n - 1], tiles);
            assertEquals(obstacles[n - 1], ((List<?>) field(world, "entities")).size()); // level 5: his text
            assertEquals(n == 3, field(world, "environment") != null); // lighting
            assertEquals(150, world.getWorldCamera().far, 0);
            assertEquals(90, world.getWorldCamera().fieldOfView, 0);
            assertEquals(0.5f, (float) field(world.getPlayer().getWeapons(), "volume"), 0);
            // Each level runs in its own activity, which is finished before the next one is built.
            game.activity.finish();
        }
    }

    @Test
    public void joystickMovesAlongTheViewDragTurnsWallsStopAndSlide() {
        GameDriver game = new GameDriver();
        Player player = game.startLevel(1).getPlayer();
        Vector3 pos = player.getPosition();
        // y 390 is 38 px above the joystick centre at x 112, so this is straight forward.
        game.touch(ACTION_DOWN, 112, FORWARD);
        game.advance(0.5);
        assertNotEquals(1.5f, player.getBody().position.y, 1e-3); // head bob
        game.touch(ACTION_UP, 112, FORWARD);
        game.advance(0.05);
        assertEquals(27.6f, pos.x, 1e-4);
        assertEquals(33.5f, pos.z, 0.1f); // 3 units a second, facing +z
        assertEquals(1.5f, player.getBody().position.y, 0);

        game.hold(112, BACK, 1.5); // the hut fills cells z 25..29
        // Backing 1.5 s would reach z 29, but the hut's cells end at z 30 and the player stops
        // half a unit short, at 30.5.
        assertEquals(30.5f, pos.z, 0.05f);
        game.hold(150, BACK, 0.5); // back and right: slides along the hut wall
        assertEquals(30.5f, pos.z, 0.05f);
        // Only x moves, from 27.6 to about 26.6: right is -x while facing +z.
        assertEquals(26.6f, pos.x, 0.1f);

        game.touch(ACTION_DOWN, 700, 270);
        game.advance(0.02);
        // A 50 px drag to the left turns the view without moving the player.
        game.touch(ACTION_MOVE, 650, 270);
        game.advance(0.02);
        game.touch(ACTION_UP, 650, 270);
        game.advance(0.05);
        assertEquals(0.28f, player.getBody().direction.x, 0.05f); // turned left by about 16 degrees
        assertEquals(26.6f, pos.x, 0.1f);
    }

    @Test
    public void weaponsHitInRangeSpendAmmoAndSwitchThroughAllFour() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(2);
        WeaponSystem weapons = world.getPlayer().getWeapons();
        Destructible robot = world.getEnemies().get(0); // 9 ahead, 50 health
        game.press(KEYCODE_SPACE);
        assertEquals(50, health(robot)); // knife reaches 2
        assertEquals("-", weapons.getAmmoText());
        game.press(KEYCODE_Q);
        assertTrue(((Vector2) field(weapons, "weaponOffset")).y < 0); // lowered
        game.advance(0.5);
        assertEquals(0, ((Vector2) field(weapons, "weaponOffset")).y, 0); // raised
        assertEquals("80", weapons.getAmmoText());
        game.hold(848, 428, 0.1);
        // One shot from the fire area costs a round and takes 15 health: 50 to 35.
        assertEquals(35, health(robot));
        assertEquals("79", weapons.getAmmoText());
        assertEquals(1, ((Sound[]) field(weapons, "sounds"))[0].lastVolume, 0);
        // The switch area at (848, 112) advances the weapon just as Q does, here to the 300-round
        // weapon, which takes 25 per hit.
        game.hold(848, 112, 0.1).advance(0.5);
        assertEquals("300", weapons.getAmmoText());
        game.hold(848, 428, 0.1);
        assertEquals(10, health(robot));
        assertEquals("299", weapons.getAmmoText());
        game.press(KEYCODE_Q).advance(1); // the rifle waits 1 s after the last shot
        assertEquals("40", weapons.getAmmoText());
        game.press(KEYCODE_SPACE);
        // The rifle's shot removes the robot, which had 10 health left.
        assertFalse(world.getEnemies().contains(robot));
        assertEquals("39", weapons.getAmmoText());
        game.press(KEYCODE_Q).advance(0.5);
        // The fourth switch wraps back to the starting weapon: "-", 80, 300, 40, then "-" again.
        assertEquals("-", weapons.getAmmoText());
    }

    @Test
    public void standingOnPickupsAppliesThemAndClearsTheirTiles() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(1);
        Vector3 pos = world.getPlayer().getPosition();
        game.hold(112, BACK, 1); // to the hut's wall at z 30.5
        // (159, 428) is 47 px right of the joystick centre, a pure strafe, held until x is at most
        // 24.4.
        game.holdWhile(159, 428, () -> pos.x > 24.4f); // strafe right (-x) beside the hut
        game.hold(112, BACK, 2); // over the tiles (24, 28..25): rifle, chaingun, pistol ammo, medkit
        assertEquals(24, (int) pos.z);
        assertEquals(125, world.getPlayer().getHealth());
        // Ammo is indexed by weapon slot; the pickups add 8, 30 and 4 to the starting 80, 300 and
        // 40, and the medkit adds 25 health.
        int[] ammo = field(world.getPlayer().getWeapons(), "ammo");
        assertEquals(88, ammo[2]);
        assertEquals(330, ammo[3]);
        assertEquals(44, ammo[4]);
        for (int z = 25; z <= 28; z++) {
            assertNull(world.getTile(24, z));
        }
    }

    @Test
    public void robotSeesWalksLaunchesHitsAndDiesIntoACorpse() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(1);
        Destructible robot = world.getEnemies().get(0); // 10 ahead of the player
        game.advance(2);
        // The robot starts at z 42, 10 ahead of the spawn at 32, so a smaller z means it walked
        // toward the player.
        assertTrue(robot.getPosition().z < 42);
        assertTrue(((String) field(robot, "frameKey")).startsWith("walk_front_"));
        game.advance(3);
        assertTrue(((String) field(robot, "frameKey")).startsWith("launch_front_"));
        assertEquals(100, world.getPlayer().getHealth());
        game.advance(5);
        // The projectile lands within the next 5 seconds and takes 15.
        assertEquals(85, world.getPlayer().getHealth());
        game.press(KEYCODE_Q).advance(0.5).press(KEYCODE_SPACE);
        assertEquals(1, world.getEnemyCount());
        List<Billboard> entities = field(world, "entities");
        // The kill adds one entity to level 1's 37 obstacles, and the new last entity sits where
        // the robot died.
        assertEquals(38, entities.size());
        assertEquals(robot.getPosition(), entities.get(37).getPosition());
    }

    @Test
    public void allRobotsDeadGivesTheWinDialogueAndDeathTheLoseDialogue() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(1);
        Player player = world.getPlayer();
        Vector3 pos = player.getPosition();
        game.press(KEYCODE_Q).advance(0.5).press(KEYCODE_SPACE); // the robot ahead
        game.holdWhile(159, 428, () -> pos.x > 23.8f); // around the hut to the one behind it
        // Backs until z is at most 23.3, level with the second robot at z 23.
        game.holdWhile(112, BACK, () -> pos.z > 23.3f);
        game.touch(ACTION_DOWN, 700, 270);
        // The drag moves 10 px left each frame until the view's direction has x at least 0.995,
        // nearly along +x; it stops at x 0 if that never happens.
        for (int x = 690; x > 0 && player.getBody().direction.x < 0.995f; x -= 10) { // turn left to face +x
            game.touch(ACTION_MOVE, x, 270);
            game.advance(0.016);
        }
        game.touch(ACTION_UP, 700, 270);
        game.hold(848, 428, 0.1);
        assertEquals(0, world.getEnemyCount());
        game.advance(4);
        // Four seconds after the last kill the level is still showing, and the fade has reached
        // black.
        assertTrue(game.world() == world);
        assertEquals(1, ((Sprite) field(world.getHud(), "fadeSprite")).getColor().a, 0.05f); // faded out
        game.advance(3);
        // Mode 11 is level 1's win dialogue.
        assertEquals(11, (int) field(game.screen(), "mode"));

        game.activity.finish();
        game = new GameDriver();
        world = game.startLevel(4);
        // Level 4 has 129 robots; up to 90 seconds pass while they bring health to 0.
        for (int i = 0; i < 90 && world.getPlayer().getHealth() > 0; i++) {
            game.advance(1);
        }
        game.advance(2);
        assertEquals(0.1f, world.getWorldCamera().position.y, 1e-4); // sunk to the floor
        assertTrue(((Vector2) field(world.getPlayer().getWeapons(), "weaponOffset")).y <= -270);
        game.advance(4);
        // 444 is 111 * 4, level 4's lose dialogue.
        assertEquals(444, (int) field(game.screen(), "mode"));
    }

    @Test
    public void mastermindTypesHisLinesThenEnds55AfterAMinuteOr555WhenKilled() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(5);
        Destructible mastermind = world.getEnemies().get(0);
        game.advance(0.3);
        String shown = field(mastermind, "shownText");
        // After 0.3 s only part of his first line is typed, so the shown text is a non-empty
        // prefix.
        assertTrue(shown.length() > 0 && "Хммм...".startsWith(shown));
        game.advance(4);
        assertTrue("Ну вот вы и пришли.".startsWith(field(mastermind, "shownText")));
        Billboard text = field(mastermind, "textBillboard");
        assertTrue(((List<?>) field(world, "entities")).contains(text));
        assertEquals(1.8f, text.getPosition().y, 1e-4); // above his head
        // At about 59 s the level is still running; 8 s later mode 55 is showing.
        game.advance(55);
        assertTrue(game.screen() instanceof game.screen.GameScreen);
        game.advance(8);
        assertEquals(55, (int) field(game.screen(), "mode"));

        game.activity.finish();
        game = new GameDriver();
        game.startLevel(5);
        game.press(KEYCODE_Q).advance(0.5).press(KEYCODE_SPACE).advance(7);
        assertEquals(555, (int) field(game.screen(), "mode"));
    }

    @Test
    public void hudShowsHealthAmmoEnemiesAndTakesItsTouchAreas() {
        GameDriver game = new GameDriver();
        LevelManager world = game.startLevel(1);
        HudOverlay hud = world.getHud();
        Sprite fade = field(hud, "fadeSprite");
        game.advance(1);
        assertEquals(0.75f, fade.getColor().a, 0.05f); // the level fades in from black
        // Health 100, knife ammo "-", and 2 of 2 robots left.
        assertEquals("100 - 2/2", hud(game));
        game.touch(ACTION_DOWN, 848, 428);
        assertTrue(hud.isFirePressed());
        game.touch(ACTION_UP, 848, 428);
        game.touch(ACTION_DOWN, 848, 112);
        // Touch-down on the switch area sets its flag at once, and lifting the fire touch has
        // cleared the fire flag.
        assertTrue(hud.isSwitchPressed() && !hud.isFirePressed());
        game.advance(0.05);
        game.touch(ACTION_UP, 848, 112);
        game.touch(ACTION_DOWN, 480, 270);
        assertFalse(hud.isSwitchPressed() || hud.isFirePressed());
        game.touch(ACTION_UP, 480, 270);
        game.touch(ACTION_DOWN, 137, 403);
        game.advance(0.05);
        // (137, 403) is 25 px right of and 25 px above the centre (112, 428) and reads as (0.5,
        // -0.5), so up on screen is negative y here.
        assertEquals(0.5f, hud.getJoystick().x, 0);
        assertEquals(-0.5f, hud.getJoystick().y, 0);
        game.touch(ACTION_UP, 137, 403);
        game.advance(1);
        // The switch touch has moved on to the 80-round weapon.
        assertEquals("100 80 2/2", hud(game));
        game.advance(10).press(KEYCODE_SPACE);
        // By now a robot shot has cost 15 health, and one space press has killed a robot with one
        // round.
        assertEquals("85 79 1/2", hud(game));
        assertEquals(0, fade.getColor().a, 0);
    }
}
