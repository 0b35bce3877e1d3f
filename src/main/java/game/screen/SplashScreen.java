/*
 * Shows a centred two-line text for a short time, then switches to a LoadingScreen. The start
 * moment is taken when the screen is created, and each render compares the game's clock against
 * it.
 */
package game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import com.badlogic.gdx.Gdx;
import game.GameGlobals;
import com.badlogic.gdx.graphics.OrthographicCamera;

public final class SplashScreen extends BaseScreen {
    private final OrthographicCamera camera = new OrthographicCamera();
    private final SpriteBatch batch = new SpriteBatch();
    private final BitmapFont font = new BitmapFont(Gdx.files.internal("hud.fnt"));
    private final GlyphLayout layout = new GlyphLayout();

    private final float startTime = GameGlobals.game.getTime();

    public SplashScreen() {
        font.getData().setScale(4);
        font.setColor(Color.WHITE);
        // Measured after scaling, so the centring in render uses the drawn size.
        layout.setText(font, "HARVESTER\nDEVELOPER");

        camera.setToOrtho(false, 960, 540);

        Gdx.input.setInputProcessor(this);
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

        batch.begin();
        batch.setProjectionMatrix(camera.combined);

        // Centre minus half the layout: with width 400 and height 200, the text starts at x 280
        // with its top at y 370.
        font.draw(batch, "HARVESTER\nDEVELOPER",
                960 / 2 - layout.width / 2,
                540 / 2 + layout.height / 2);

        batch.end();

        // Switches once getTime has moved more than 1 past startTime.
        if (GameGlobals.game.getTime() - startTime > 1)
            GameGlobals.game.setScreen(new LoadingScreen(this, -101));
    }
}
