/*
 * Shows the main menu, a background and three text labels in a fixed 960 by 540 view, where a tap
 * on a label's box opens a LoadingScreen or quits. The constructor measures each label once with
 * the scaled font, and touchDown tests taps against those measured widths and heights.
 */
package game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import com.badlogic.gdx.Gdx;
import game.GameGlobals;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

public final class MenuScreen extends BaseScreen {
    private final OrthographicCamera camera;
    private final SpriteBatch batch;
    private final BitmapFont font;
    private final Texture background;

    /**
     * Measured label sizes, used only as hit boxes in touchDown.
     */
    private final GlyphLayout levelSelectLayout;
    private final GlyphLayout settingsLayout;
    private final GlyphLayout exitLayout;

    private final String levelSelectLabel = "Выбор уровня";
    private final String settingsLabel = "Настройки";
    private final String exitLabel = "Выход";

    public MenuScreen() {
        camera = new OrthographicCamera();
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal("hud.fnt"));
        background = GameGlobals.game.getAssets().get("menu.png");

        levelSelectLayout = new GlyphLayout();
        settingsLayout = new GlyphLayout();
        exitLayout = new GlyphLayout();

        // Scale must be set before the setText calls below, or the layouts would measure unscaled
        // glyphs and the hit boxes would shrink.
        font.getData().setScale(3);
        font.setColor(Color.WHITE);

        // Virtual 960 by 540 view with y pointing up; the draw coordinates below are in these
        // units.
        camera.setToOrtho(false, 960, 540);

        Gdx.input.setInputProcessor(this);

        levelSelectLayout.setText(font, levelSelectLabel);
        settingsLayout.setText(font, settingsLabel);
        exitLayout.setText(font, exitLabel);
    }

    @Override
    public void dispose() {
        font.dispose();
        batch.dispose();
    }

    @Override
    public void render(float delta) {
        // clear color and depth buffers
        Gdx.gl.glClear(16640);

        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        batch.draw(background, 0, 0, 960, 540);
        // Rows sit 128 apart; 540 minus each draw y (412, 284, 156) gives the hit-test y lower
        // bounds 128, 256 and 384 used in touchDown.
        font.draw(batch, levelSelectLabel, 64, 412);
        font.draw(batch, settingsLabel, 64, 284);
        font.draw(batch, exitLabel, 64, 156);

        batch.end();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Each box spans virtual x from 64 to 64 plus the label width, so with a width of 300, x
        // from 65 to 363 hits; the three tests are separate ifs, not else-if.
        if (GameGlobals.toVirtualX(screenX) > 64 && GameGlobals.toVirtualX(screenX) < levelSelectLayout.width + 64 &&
                GameGlobals.toVirtualY(screenY) > 128 && GameGlobals.toVirtualY(screenY) < levelSelectLayout.height + 128)
            GameGlobals.game.setScreen(new LoadingScreen(this, -103));
        if (GameGlobals.toVirtualX(screenX) > 64 && GameGlobals.toVirtualX(screenX) < settingsLayout.width + 64 &&
                GameGlobals.toVirtualY(screenY) > 256 && GameGlobals.toVirtualY(screenY) < settingsLayout.height + 256)
            GameGlobals.game.setScreen(new LoadingScreen(this, -102));
        if (GameGlobals.toVirtualX(screenX) > 64 && GameGlobals.toVirtualX(screenX) < exitLayout.width + 64 &&
                GameGlobals.toVirtualY(screenY) > 384 && GameGlobals.toVirtualY(screenY) < exitLayout.height + 384) {
            // Fonts and batch are released before exit is requested.
            dispose();
            Gdx.app.exit();
        }
        return false;
    }
}
