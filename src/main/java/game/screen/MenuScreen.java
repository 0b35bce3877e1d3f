package game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.j_2;
import com.badlogic.gdx.graphics.g2d.c_2;

import gdx.Gdx;
import game.GameGlobals;
import graphics.Camera;
import graphics.Texture;

public final class MenuScreen extends BaseScreen {
    private final Camera camera;
    private final j_2 batch;
    private final BitmapFont font;
    private final Texture background;

    private final c_2 firstLayout;
    private final c_2 secondLayout;
    private final c_2 thirdLayout;

    private final String firstLabel = "Выбор уровня";
    private final String secondLabel = "Настройки";
    private final String thirdLabel = "Выход";

    public MenuScreen() {
        camera = new Camera();
        batch = new j_2();
        font = new BitmapFont(Gdx.e.c("hud.fnt"));
        background = (Texture) GameGlobals.screen.getAssets().get("menu.png");

        firstLayout = new c_2();
        secondLayout = new c_2();
        thirdLayout = new c_2();

        font.getData().m(3);
        font.setColor(Color.WHITE);

        camera.setToOrtho(false, 960, 540);

        Gdx.d.b(this);

        firstLayout.g(font, firstLabel);
        secondLayout.g(font, secondLabel);
        thirdLayout.g(font, thirdLabel);
    }

    @Override
    public void dispose() {
        font.dispose();
        batch.dispose();
    }

    @Override
    public void render(float delta) {
        // clear color and depth buffers
        Gdx.g.h0(16640);

        batch.M(camera.combined);
        batch.e();

        batch.o(background, 0, 0, 960, 540);
        font.draw(batch, firstLabel, 64, 412);
        font.draw(batch, secondLabel, 64, 284);
        font.draw(batch, thirdLabel, 64, 156);

        batch.c();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (GameGlobals.toVirtualPlayerActionX(screenX) > 64 && GameGlobals.toVirtualPlayerActionX(screenX) < firstLayout.d + 64 &&
                GameGlobals.toVirtualPlayerActionY(screenY) > 128 && GameGlobals.toVirtualPlayerActionY(screenY) < firstLayout.e + 128)
            GameGlobals.screen.setScreen(new LoadingScreen(this, -103));
        if (GameGlobals.toVirtualPlayerActionX(screenX) > 64 && GameGlobals.toVirtualPlayerActionX(screenX) < firstLayout.d + 64 &&
                GameGlobals.toVirtualPlayerActionY(screenY) > 256 && GameGlobals.toVirtualPlayerActionY(screenY) < firstLayout.e + 256)
            GameGlobals.screen.setScreen(new LoadingScreen(this, -102));
        if (GameGlobals.toVirtualPlayerActionX(screenX) > 64 && GameGlobals.toVirtualPlayerActionX(screenX) < firstLayout.d + 64 &&
                GameGlobals.toVirtualPlayerActionY(screenY) > 384 && GameGlobals.toVirtualPlayerActionY(screenY) < firstLayout.e + 384) {
            dispose();
            Gdx.a.k();
        }
        return false;
    }
}
