package com.evretro.robotshowdown;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import game.GameGlobals;
import game.level.LevelManager;
import game.screen.GameScreen;
import game.screen.LoadingScreen;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Starts the game from AndroidLauncher and plays it as a player does: time, taps, drags and keys. */
final class GameDriver {
    /**
     * setup() runs the launcher activity through its lifecycle, so the game and its first screen
     * exist before any call.
     */
    final AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

    View view() {
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    GameDriver advance(double seconds) {
        // Runs queued main-looper work while advancing its clock by the given time; anything under
        // a millisecond is truncated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return this;
    }

    Screen screen() {
        return GameGlobals.game.getScreen();
    }

    void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Touches go to the first child of the content view, which is the game's view, and not
        // through the activity.
        View content = ((android.view.ViewGroup) view()).getChildAt(0);
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    GameDriver tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        return advance(0.05);
    }

    /** Reads a private field of the game's own code, as the screens keep their state there. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        // getDeclaredField sees only a class's own fields, so the loop walks up through the
        // superclasses.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // No class in the chain declares the field.
        throw new AssertionError("no field " + name);
    }

    GameDriver key(int action, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
        return this;
    }

    /** Menu -> plot stage -> stage n -> intro dialogue -> level n, as a player does; returns its LevelManager. */
    LevelManager startLevel(int n) {
        // Waits 2 s for the splash, taps the menu's plot stage item and waits for the stage
        // screen.
        advance(2).tap(100, 150).advance(0.5);
        // Stages start at 1, and each tap on the right arrow moves one stage on.
        for (int i = 1; i < n; i++) tap(900, 270);
        // The middle of the screen opens the intro dialogue, which gets 4 s to type out.
        tap(480, 270).advance(4);
        // Taps until the dialogue hands over to loading, at most 30 times.
        for (int i = 0; i < 30 && !(screen() instanceof LoadingScreen); i++) tap(480, 270).advance(0.2);
        // Waits at most 6 s for the level to finish loading.
        for (int i = 0; i < 30 && !(screen() instanceof GameScreen); i++) advance(0.2);
        return world();
    }

    LevelManager world() {
        return field(screen(), "world");
    }

    /** Holds a finger on (x, y) for the given seconds, then lifts it. */
    GameDriver hold(int x, int y, double seconds) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        advance(seconds);
        touch(MotionEvent.ACTION_UP, x, y);
        return advance(0.05);
    }

    /** Holds a finger on (x, y) while the condition holds (at most 10 s), then lifts it. */
    GameDriver holdWhile(int x, int y, java.util.function.BooleanSupplier condition) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Polls every 16 ms; 625 polls give the 10 s cap.
        for (int i = 0; i < 625 && condition.getAsBoolean(); i++) advance(0.016);
        touch(MotionEvent.ACTION_UP, x, y);
        return advance(0.05);
    }

    /** Presses and releases a key, as a short key stroke. */
    GameDriver press(int keyCode) {
        key(KeyEvent.ACTION_DOWN, keyCode).advance(0.05);
        return key(KeyEvent.ACTION_UP, keyCode).advance(0.05);
    }
}
