/*
 * Checks the launch sequence: a tenth of a second after start the splash screen is showing, and
 * two seconds of looper time later the menu has replaced it.
 */
package com.evretro.robotshowdown;

import static org.junit.Assert.assertTrue;

import game.screen.MenuScreen;
import game.screen.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LaunchTest {

    @Test
    public void launchShowsSplashThenMenu() {
        GameDriver game = new GameDriver().advance(0.1);
        assertTrue(game.screen() instanceof SplashScreen);
        game.advance(2);
        assertTrue(game.screen() instanceof MenuScreen);
    }
}
