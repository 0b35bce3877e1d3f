package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;

import java.util.Arrays;

/**
 * Stand-in for the engine's Android backend: an Activity that wires com.badlogic.gdx.Gdx to Android
 * (a plain View's touches, key events, assets, SharedPreferences) and runs the game's frames
 * on the main looper about every 16 ms until it finishes.
 */
public class AndroidApplication extends Activity implements com.badlogic.gdx.Application, Graphics, Input, Files {
    private static final int MAX_POINTERS = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int[] touchX = new int[MAX_POINTERS];
    private final int[] touchY = new int[MAX_POINTERS];
    private final int[] deltaX = new int[MAX_POINTERS];

    private Game game;
    private View view;
    private InputProcessor processor;
    private long lastFrameTime;
    private long fpsStartTime;
    private float deltaTime;
    private int frames;
    private int fps;

    /**
     * Runs on the main thread about every 16 ms and keeps going while the activity is paused,
     * unlike libGDX, which renders on its own GL thread and stops rendering on pause.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            deltaTime = (now - lastFrameTime) / 1000f;
            lastFrameTime = now;
            frames++;
            if (now - fpsStartTime >= 1000) {
                fps = frames;
                frames = 0;
                fpsStartTime = now;
            }
            game.render();
            Arrays.fill(deltaX, 0);
            handler.postDelayed(this, 16);
        }
    };

    public void initialize(Game game, AndroidApplicationConfiguration config) {
        this.game = game;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return touch(event);
            }
        };
        setContentView(view);
        Gdx.app = this;
        Gdx.graphics = this;
        Gdx.input = this;
        Gdx.files = this;
        Gdx.gl = new GL20();
        // Calls show at once and never calls resize, where libGDX calls create and resize once the
        // GL surface exists.
        game.show();
        lastFrameTime = SystemClock.uptimeMillis();
        fpsStartTime = lastFrameTime;
        handler.postDelayed(frame, 16);
    }

    private boolean touch(MotionEvent event) {
        int index = event.getActionIndex();
        int pointer = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointer < MAX_POINTERS) {
                    touchX[pointer] = (int) event.getX(index);
                    touchY[pointer] = (int) event.getY(index);
                    if (processor != null) {
                        processor.touchDown(touchX[pointer], touchY[pointer], pointer, 0);
                    }
                }
                break;
            // Moves only update positions and deltas; libGDX also reports them to the processor as
            // touchDragged.
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int id = event.getPointerId(i);
                    if (id < MAX_POINTERS) {
                        deltaX[id] += (int) event.getX(i) - touchX[id];
                        touchX[id] = (int) event.getX(i);
                        touchY[id] = (int) event.getY(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pointer < MAX_POINTERS && processor != null) {
                    processor.touchUp((int) event.getX(index), (int) event.getY(index), pointer, 0);
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processor != null) {
            processor.keyDown(keyCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processor != null) {
            processor.keyUp(keyCode);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public Preferences getPreferences(String name) {
        return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public int getWidth() {
        return view.getWidth();
    }

    @Override
    public int getHeight() {
        return view.getHeight();
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }

    @Override
    public int getFramesPerSecond() {
        return fps;
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void setCursorCatched(boolean catched) {
    }

    @Override
    public int getX(int pointer) {
        return touchX[pointer];
    }

    @Override
    public int getY(int pointer) {
        return touchY[pointer];
    }

    @Override
    public int getDeltaX() {
        return deltaX[0];
    }

    @Override
    public int getDeltaX(int pointer) {
        return deltaX[pointer];
    }

    @Override
    public FileHandle internal(String path) {
        return new FileHandle(getAssets(), path);
    }
}
