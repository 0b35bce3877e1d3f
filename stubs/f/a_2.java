package f;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import core.FileHandle;
import core.Files;
import core.GL;
import core.GameBase;
import core.Gdx;
import core.Graphics;
import core.Input;
import core.InputProcessor;
import core.Preferences;

import java.util.Arrays;

/**
 * Stand-in for the engine's Android backend: an Activity that wires core.Gdx to Android
 * (a plain View's touches, key events, assets, SharedPreferences) and runs the game's frames
 * on the main looper about every 16 ms until it finishes.
 */
public class a_2 extends Activity implements core.Application, Graphics, Input, Files {
    private static final int MAX_POINTERS = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int[] touchX = new int[MAX_POINTERS];
    private final int[] touchY = new int[MAX_POINTERS];
    private final int[] deltaX = new int[MAX_POINTERS];

    private GameBase game;
    private View view;
    private InputProcessor processor;
    private long lastFrameTime;
    private long fpsStartTime;
    private float deltaTime;
    private int frames;
    private int fps;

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

    /** initialize */
    public void E(GameBase game, c_2 config) {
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
        Gdx.gl = new GL();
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
    public Platform getType() {
        return Platform.Android;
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
