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

    private final GlyphLayout firstLayout;
    private final GlyphLayout secondLayout;
    private final GlyphLayout thirdLayout;

    private final String firstLabel = "Выбор уровня";
    private final String secondLabel = "Настройки";
    private final String thirdLabel = "Выход";

    public MenuScreen() {
        camera = new OrthographicCamera();
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal("hud.fnt"));
        background = GameGlobals.screen.getAssets().get("menu.png");

        firstLayout = new GlyphLayout();
        secondLayout = new GlyphLayout();
        thirdLayout = new GlyphLayout();

        font.getData().setScale(3);
        font.setColor(Color.WHITE);

        camera.setToOrtho(false, 960, 540);

        Gdx.input.setInputProcessor(this);

        firstLayout.setText(font, firstLabel);
        secondLayout.setText(font, secondLabel);
        thirdLayout.setText(font, thirdLabel);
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
        font.draw(batch, firstLabel, 64, 412);
        font.draw(batch, secondLabel, 64, 284);
        font.draw(batch, thirdLabel, 64, 156);

        batch.end();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (GameGlobals.toVirtualX(screenX) > 64 && GameGlobals.toVirtualX(screenX) < firstLayout.width + 64 &&
                GameGlobals.toVirtualY(screenY) > 128 && GameGlobals.toVirtualY(screenY) < firstLayout.height + 128)
            GameGlobals.screen.setScreen(new LoadingScreen(this, -103));
        if (GameGlobals.toVirtualX(screenX) > 64 && GameGlobals.toVirtualX(screenX) < secondLayout.width + 64 &&
                GameGlobals.toVirtualY(screenY) > 256 && GameGlobals.toVirtualY(screenY) < secondLayout.height + 256)
            GameGlobals.screen.setScreen(new LoadingScreen(this, -102));
        if (GameGlobals.toVirtualX(screenX) > 64 && GameGlobals.toVirtualX(screenX) < thirdLayout.width + 64 &&
                GameGlobals.toVirtualY(screenY) > 384 && GameGlobals.toVirtualY(screenY) < thirdLayout.height + 384) {
            dispose();
            Gdx.app.exit();
        }
        return false;
    }
}
