package game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.j_2;
import com.badlogic.gdx.graphics.g2d.c_2;

import gdx.Gdx;
import game.GameGlobals;
import graphics.Camera;

public final class SplashScreen extends BaseScreen {
    private final Camera camera = new Camera();
    private final j_2 batch = new j_2();
    private final BitmapFont font = new BitmapFont(Gdx.e.c("hud.fnt"));
    private final c_2 layout = new c_2();

    private final float startTime = GameGlobals.screen.getTime();

    public SplashScreen() {
        font.getData().m(4);
        font.setColor(Color.WHITE);
        layout.g(font, "HARVESTER\nDEVELOPER");

        camera.setToOrtho(false, 960, 540);

        Gdx.d.b(this);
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

        batch.e();
        batch.M(camera.combined);

        font.draw(batch, "HARVESTER\nDEVELOPER",
                960 / 2 - layout.d / 2,
                540 / 2 + layout.e / 2);

        batch.c();

        if (GameGlobals.screen.getTime() - startTime > 1)
            GameGlobals.screen.setScreen(new LoadingScreen(this, -101));
    }
}
