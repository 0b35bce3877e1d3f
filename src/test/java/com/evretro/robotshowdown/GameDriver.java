package com.evretro.robotshowdown;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import core.AppScreen;
import game.GameGlobals;
import game.level.LevelManager;
import game.screen.GameScreen;
import game.screen.LoadingScreen;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Starts the game from AndroidLauncher and plays it as a player does: time, taps, drags and keys. */
final class GameDriver {
    final AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

    View view() {
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    GameDriver advance(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return this;
    }

    AppScreen screen() {
        return GameGlobals.screen.getScreen();
    }

    void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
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
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    GameDriver key(int action, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
        return this;
    }

    /** Menu -> plot stage -> stage n -> intro dialogue -> level n, as a player does; returns its LevelManager. */
    LevelManager startLevel(int n) {
        advance(2).tap(100, 150).advance(0.5);
        for (int i = 1; i < n; i++) tap(900, 270);
        tap(480, 270).advance(4);
        while (!(screen() instanceof LoadingScreen)) tap(480, 270).advance(0.2);
        while (!(screen() instanceof GameScreen)) advance(0.2);
        return world();
    }

    LevelManager world() {
        try {
            java.lang.reflect.Field f = GameScreen.class.getDeclaredField("world");
            f.setAccessible(true);
            return (LevelManager) f.get(screen());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
