/*
 * Tests the flow between menu, loading, plot-stage, settings and dialogue screens by tapping
 * screen coordinates. Each test starts two seconds after launch with the menu showing, and reads
 * private state by reflection.
 */
package com.evretro.robotshowdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.GameGlobals;
import game.screen.DialogueScreen;
import game.screen.GameScreen;
import game.screen.LoadingScreen;
import game.screen.MenuScreen;
import game.screen.PlotStageScreen;
import game.screen.SettingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class ScreenFlowTest {

    private final GameDriver game = new GameDriver().advance(2);

    /**
     * Invokes LoadingScreen's private progressText method reflectively.
     */
    private static String progress(Object loading) throws Exception {
        Method method = LoadingScreen.class.getDeclaredMethod("progressText");
        method.setAccessible(true);
        return (String) method.invoke(loading);
    }

    @Test
    public void loadingCountsQueuedAssetsThenShowsItsTarget() throws Exception {
        // Only touch-down is sent; the menu switches screen on it before any frame runs.
        game.touch(android.view.MotionEvent.ACTION_DOWN, 100, 150);
        Object loading = game.screen();
        assertTrue(loading instanceof LoadingScreen);
        assertEquals("Загрузка:  0/7 (0%)", progress(loading));
        game.advance(0.016);
        // One frame loads one of the 7 assets, which shows as 14%.
        assertEquals("Загрузка:  1/7 (14%)", progress(loading));
        game.advance(0.2);
        assertTrue(game.screen() instanceof PlotStageScreen);
    }

    @Test
    public void menuItemsOpenPlotStageSettingsAndExit() {
        // These three taps miss every menu item, so the menu stays.
        game.tap(700, 150).tap(100, 40).tap(100, 500);
        assertTrue(game.screen() instanceof MenuScreen);
        game.tap(100, 150).advance(0.5);
        assertTrue(game.screen() instanceof PlotStageScreen);
        // (900, 60) closes the plot stage back to the menu, then (100, 280) opens settings.
        game.tap(900, 60).advance(0.5).tap(100, 280).advance(0.5);
        assertTrue(game.screen() instanceof SettingsScreen);
        game.tap(900, 60).advance(0.5);
        assertTrue(game.screen() instanceof MenuScreen);
        assertFalse(game.activity.isFinishing());
        // The exit item finishes the activity.
        game.tap(100, 400);
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void menuHitBoxesFollowTheMeasuredText() {
        // "Выбор уровня": 12 glyphs at scale 3 of the stand-in font, 360 wide and 48 high from (64, 128)
        game.tap(64 + 361, 150).tap(100, 128 + 49).tap(100, 127);
        assertTrue(game.screen() instanceof MenuScreen);
        // One pixel inside the right and bottom edges counts as a hit.
        game.tap(64 + 359, 128 + 47);
        assertTrue(game.screen() instanceof LoadingScreen);
    }

    @Test
    public void plotStageArrowsWrapAndMiddleOpensThatStagesIntro() {
        game.tap(100, 150).advance(0.5);
        Object stages = game.screen();
        for (int i = 0; i < 5; i++) {
            game.tap(900, 270);
        }
        // Five right taps from stage 1 wrap back to 1, so there are five stages.
        assertEquals(1, (int) GameDriver.field(stages, "currentStage"));
        game.tap(60, 270);
        assertEquals(5, (int) GameDriver.field(stages, "currentStage"));
        game.tap(60, 270).tap(480, 270).advance(0.2);
        assertTrue(game.screen() instanceof DialogueScreen);
        // Left from 1 wraps to 5, then 4; the intro dialogue's mode equals the stage number.
        assertEquals(4, (int) GameDriver.field(game.screen(), "mode"));
    }

    @Test
    public void dialogueTypesOutAndIgnoresTapsUntilFinished() {
        game.tap(100, 150).advance(0.5).tap(480, 270).advance(0.2);
        Object dialogue = game.screen();
        String typed = GameDriver.field(dialogue, "typed");
        // After 0.2 s only part of the text is typed.
        assertTrue(typed.length() > 0 && typed.length() < 20);
        game.tap(480, 270);
        // A tap before typing ends leaves the dialogue in place.
        assertTrue(game.screen() == dialogue);
        game.advance(5);
        assertEquals((String) GameDriver.field(dialogue, "text"), GameDriver.field(dialogue, "typed"));
        game.tap(480, 270).advance(2);
        assertTrue(game.screen() instanceof GameScreen);
    }

    @Test
    public void dialogueModesLeadToTheirLevelOrBackToPlotStage() {
        int[] modes = {1, 2, 3, 4, 5, 11, 22, 33, 44, 55, 111, 222, 333, 444, 555};
        // Intro modes 1..5 lead to their own level; every win and lose mode leads to -103.
        int[] targets = {1, 2, 3, 4, 5, -103, -103, -103, -103, -103, -103, -103, -103, -103, -103};
        for (int i = 0; i < modes.length; i++) {
            GameGlobals.game.setScreen(new DialogueScreen(modes[i]));
            // Six seconds finish the typing, so the tap is accepted.
            game.advance(6).tap(480, 270);
            assertEquals(targets[i], (int) GameDriver.field(game.screen(), "level"));
        }
    }
}
