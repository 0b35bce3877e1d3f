package com.evretro.robotshowdown;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import core.AppScreen;
import game.GameGlobals;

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

    GameDriver key(int action, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
        return this;
    }
}
