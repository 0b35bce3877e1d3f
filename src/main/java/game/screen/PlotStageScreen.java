/*
 * Shows a carousel of five plot stages: each is a full-screen picture with its name centred in
 * red, with arrow buttons on both sides and a close button. currentStage runs from 1 to 5 and
 * wraps both ways. render uses it to pick the picture and the name, and touchDown uses it to pick
 * the negative LoadingScreen code to start. The textures come from the game's asset manager, so
 * they must already be loaded when this screen is built.
 */
package game.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import game.GameGlobals;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

/**
 * Отображает различные стадии развития сюжета
 */
public final class PlotStageScreen extends BaseScreen {

    /**
     * Stages are numbered from firstStage to stageCount, 1 to 5, and the arrays are indexed with
     * currentStage - 1.
     */
    private final int firstStage;
    private int currentStage;
    private final int stageCount;
    /**
     * Slots 0 to 4 hold the stage pictures in stageNames order; slot 5 is the arrow button and
     * slot 6 the close button.
     */
    private final Texture[] stageImages;
    private final String[] stageNames = {
        "Экспозиция",
        "Завязка",
        "Кульминация",
        "Развязка",
        "Завершение"
    };

    private final SpriteBatch batch;
    private final BitmapFont font;
    private final OrthographicCamera camera;

    public PlotStageScreen() {
        super();
        stageCount = 5;
        firstStage = 1;
        currentStage = firstStage;
        camera = new OrthographicCamera();
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal("hud.fnt"));
        font.setColor(com.badlogic.gdx.graphics.Color.RED);
        font.getData().setScale(2.0f);
        camera.setToOrtho(false, 960, 540);
        Gdx.input.setInputProcessor(this);

        // Taken from the shared asset manager rather than created here, so dispose does not
        // release them.
        stageImages = new Texture[]{
            GameGlobals.game.getAssets().get("exposition.png"),
            GameGlobals.game.getAssets().get("rising.png"),
            GameGlobals.game.getAssets().get("climax.png"),
            GameGlobals.game.getAssets().get("falling.png"),
            GameGlobals.game.getAssets().get("resolution.png"),
            GameGlobals.game.getAssets().get("btn_select.png"),
            GameGlobals.game.getAssets().get("btn_close.png")
        };

    }

    /**
     * Wraps past the last stage, from 5 back to 1; render re-measures the current name on every
     * frame anyway.
     */
    private void nextStage() {
        currentStage++;
        if (currentStage > stageCount) {
            currentStage = firstStage;
            layout.setText(font, stageNames[currentStage - firstStage]);
        }
    }

    /**
     * Wraps below the first stage, from 1 up to 5.
     */
    private void previousStage() {
        currentStage--;
        if (currentStage < firstStage) {
            currentStage = stageCount;
            layout.setText(font, stageNames[currentStage - firstStage]);
        }
    }

    @Override
    public void dispose() {
        font.dispose();
        try {
            batch.dispose();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void render(final float delta) {
        // clear color and depth buffers
        Gdx.gl.glClear(16640);

        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        batch.draw(stageImages[currentStage - 1], 0, 0, 960, 540);

        // The name is measured on every frame so it can be centred below.
        layout.setText(font, stageNames[currentStage - 1]);

        // Draws the same arrow texture mirrored horizontally for the left button, scaling its
        // 64x64 source region to 128x128.
        batch.draw(stageImages[5], 8, 206, 128, 128, 0, 0, 64, 64, true, false);

        batch.draw(stageImages[5], 824, 206, 128, 128);
        batch.draw(stageImages[6], 824, 404, 128, 128);

        // Centres the name on (480, 270): x moves left by half the text width, and y, which marks
        // the top of the text, moves up by half its height.
        font.draw(batch, stageNames[currentStage - 1], 480 - layout.width / 2, 270 + layout.height / 2);

        batch.end();
    }

    private final GlyphLayout layout = new GlyphLayout();

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {

        // The close region, virtual x of at least 824 with virtual y of at most 136, is tested
        // first, so it takes priority over the right arrow where the two overlap.
        if (GameGlobals.toVirtualX(x) >= 824 && GameGlobals.toVirtualY(y) <= 136) {
            GameGlobals.game.setScreen(new LoadingScreen(this, -101));
        } else if (GameGlobals.toVirtualX(x) >= 832) {
            nextStage();
        } else if (GameGlobals.toVirtualX(x) <= 136) {
            previousStage();
        } else {
            // Stage n starts LoadingScreen code -n.
            if (currentStage == 1) {
                GameGlobals.game.setScreen(new LoadingScreen(this, -1));
            } else if (currentStage == 2) {
                GameGlobals.game.setScreen(new LoadingScreen(this, -2));
            } else if (currentStage == 3) {
                GameGlobals.game.setScreen(new LoadingScreen(this, -3));
            } else if (currentStage == 4) {
                GameGlobals.game.setScreen(new LoadingScreen(this, -4));
            } else if (currentStage == 5) {
                GameGlobals.game.setScreen(new LoadingScreen(this, -5));
            }
        }

        return false;
    }
}
