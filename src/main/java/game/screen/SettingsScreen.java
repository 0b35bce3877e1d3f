/*
 * Settings screen with three rows, each a label, its value and a left and a right arrow, drawn
 * over a 960x540 y-up camera. Values start from the "settings" preferences, with defaults 300, 67
 * and 1. A tap on an arrow steps that row's value, clamps it and stores it at once. A tap on the
 * top-right close area swaps in a LoadingScreen. Drawing and hit tests both lay rows out top-down
 * through rowTop.
 */
package game.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import game.GameGlobals;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

/**
 * Настройки: дальность прорисовки, поле зрения и громкость
 */
public final class SettingsScreen extends BaseScreen {

    /**
     * Parallel per-row tables indexed 0..2: preference key, label, step, lower bound and upper
     * bound.
     */
    private final String[] keys = {"far", "fov", "vol"};
    private final String[] names = {"Дальность", "Обзор", "Громкость"};
    private final float[] steps = {50, 5, 0.1f};
    private final float[] minimums = {50, 30, 0};
    private final float[] maximums = {1000, 120, 1};
    private final float[] values;

    private final Preferences settings;
    private final Texture background;
    private final Texture arrow;
    private final Texture close;

    private final SpriteBatch batch;
    private final BitmapFont font;
    private final OrthographicCamera camera;

    public SettingsScreen() {
        super();
        camera = new OrthographicCamera();
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal("hud.fnt"));
        font.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        font.getData().setScale(2.0f);
        camera.setToOrtho(false, 960, 540);
        Gdx.input.setInputProcessor(this);

        background = GameGlobals.game.getAssets().get("settings.png");
        arrow = GameGlobals.game.getAssets().get("btn_select.png");
        close = GameGlobals.game.getAssets().get("btn_close.png");

        settings = Gdx.app.getPreferences("settings");
        values = new float[] {
            settings.getFloat("far", 300),
            settings.getFloat("fov", 67),
            settings.getFloat("vol", 1)
        };
    }

    private void step(int row, int sign) {
        // Rounding to one decimal stops repeated 0.1 volume steps from piling up float error, e.g.
        // 1 - 0.1 gives 0.9. The clamp then holds the range, so far at 1000 plus 50 stays 1000.
        float value = Math.round((values[row] + sign * steps[row]) * 10) / 10f;
        values[row] = Math.max(minimums[row], Math.min(maximums[row], value));
        // The value is flushed on every step, so it is already stored before the screen closes.
        settings.putFloat(keys[row], values[row]);
        settings.flush();
    }

    // rows from the top: 160, 272, 384; arrows 64 high
    private int rowTop(int row) {
        return 160 + 112 * row;
    }

    private String valueText(int row) {
        if (row == 2) {
            // Volume shows as a percentage, e.g. 0.9 becomes 90%; the other rows show whole
            // numbers.
            return Math.round(values[row] * 100) + "%";
        }
        return String.valueOf(Math.round(values[row]));
    }

    @Override
    public void dispose() {
        // The textures come from the shared asset manager and are not disposed here.
        font.dispose();
        batch.dispose();
    }

    @Override
    public void render(final float delta) {
        // clear color and depth buffers
        Gdx.gl.glClear(16640);

        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        batch.draw(background, 0, 0, 960, 540);
        batch.draw(close, 824, 404, 128, 128);

        for (int i = 0; i < keys.length; i++) {
            int top = rowTop(i);
            font.draw(batch, names[i], 64, 540 - top - 16);
            // Top-down row positions become y-up here: row 0, top 160, draws its 64-high arrows
            // from y 316 to 380. The left arrow is the same texture flipped horizontally.
            batch.draw(arrow, 560, 540 - top - 64, 64, 64, 0, 0, 64, 64, true, false);
            font.draw(batch, valueText(i), 656, 540 - top - 16);
            batch.draw(arrow, 800, 540 - top - 64, 64, 64);
        }

        batch.end();
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        int virtualX = GameGlobals.toVirtualX(x);
        int virtualY = GameGlobals.toVirtualY(y);

        // The close button is drawn at y 404..532 in y-up space, which is y 8..136 top-down, hence
        // x at least 824 and y at most 136.
        if (virtualX >= 824 && virtualY <= 136) {
            GameGlobals.game.setScreen(new LoadingScreen(this, -101));
            return false;
        }
        for (int i = 0; i < keys.length; i++) {
            int top = rowTop(i);
            // Rows are 112 apart and only 64 high, so a tap steps at most one row; a tap between
            // the arrows does nothing.
            if (virtualY >= top && virtualY <= top + 64) {
                if (virtualX >= 560 && virtualX <= 624) {
                    step(i, -1);
                } else if (virtualX >= 800 && virtualX <= 864) {
                    step(i, 1);
                }
            }
        }
        return false;
    }
}
