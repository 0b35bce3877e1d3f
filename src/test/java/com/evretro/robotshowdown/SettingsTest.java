/*
 * Tests SettingsScreen through taps. Each test starts on that screen, opened from the menu item at
 * (100, 280), and reads the stored values back from the "settings" shared preferences.
 */
package com.evretro.robotshowdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.level.Player;
import game.level.LevelManager;
import game.screen.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SettingsTest {

    private final GameDriver game = new GameDriver().advance(2).tap(100, 280).advance(0.5);

    private SharedPreferences settings() {
        return game.activity.getSharedPreferences("settings", 0);
    }

    @Test
    public void changedSettingsAreStoredAndAppliedToTheNextLevel() {
        // far down, fov up, volume down, then close
        game.tap(590, 190).tap(830, 300).tap(590, 410).tap(900, 60).advance(0.5);
        assertTrue(game.screen() instanceof MenuScreen);
        assertEquals(250, settings().getFloat("far", 0), 0);
        assertEquals(72, settings().getFloat("fov", 0), 0);
        assertEquals(0.9f, settings().getFloat("vol", 0), 1e-6);

        game.tap(100, 150).advance(0.5).tap(480, 270).advance(6).tap(480, 270).advance(2);
        LevelManager world = GameDriver.field(game.screen(), "world");
        Player player = world.getPlayer();
        assertEquals(250, player.getBody().far, 0);
        assertEquals(72, player.getBody().fieldOfView, 0);
        assertEquals(0.9f, (float) GameDriver.field(player.getWeapons(), "volume"), 1e-6);
    }

    @Test
    public void valuesStayWithinTheirBounds() {
        for (int i = 0; i < 15; i++) {
            game.tap(590, 410).tap(830, 190);
        }
        // Volume reaches 0 after 10 of the 15 rounds and far reaches 1000 on the 14th; every later
        // tap is clamped.
        assertEquals(0, settings().getFloat("vol", -1), 0);
        assertEquals(1000, settings().getFloat("far", 0), 0);
        game.tap(830, 410);
        // One step up from 0 gives 0.1.
        assertEquals(0.1f, settings().getFloat("vol", -1), 1e-6);
    }
}
