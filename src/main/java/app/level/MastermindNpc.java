/*
 * Implements a killable talking character: each update types its current line one character at a
 * time, renders the typed text into an offscreen frame buffer, and shows it on a fresh 2 by 1
 * billboard placed above the character. The shared timers charTimer and finishTimer pace the
 * typing and the pause before the next line, while startTime drives a 60 unit deadline. Death ends
 * the level with code 0 and the deadline ends it with code 2.
 */
package app.level;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import game.level.LevelManager;

import game.GameGlobals;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.glutils.FrameBuffer;

public final class MastermindNpc extends Destructible {
    private final SpriteBatch batch 			= new SpriteBatch();
    private final BitmapFont font 				= new BitmapFont(Gdx.files.internal("hud.fnt"), true);
    private final GlyphLayout glyphLayout 	= new GlyphLayout();
    private final OrthographicCamera camera 					= new OrthographicCamera();

    private Texture textTexture;
    private LevelManager world;
    private Billboard textBillboard;
    private FrameBuffer frameBuffer;

    private float charTimer = 0;
    private float finishTimer = 0;
    private float startTime = 0;
    private String shownText = "";
    private int lineIndex = 1;

    private String getLine(int lineIndex) {
        switch (lineIndex) {
            case 1:
                return "Хммм...";
            case 2:
                return "Ну вот вы и пришли.";
            case 3:
                return "Не буду лгать,\nя уже почти потерял\nвсякую надежду.";
            case 4:
                return "Несмотря на то,\nчто вы ветеран ВОВ.";
            case 5:
                return "Вы нестабильны,\nПТСР тому виной.";
            case 6:
                return "Мы заточили вас в\nвиртуальную\nреальность.";
            case 7:
                return "Мы понимаем,\nэто злит вас.";
            case 8:
                return "Но государству нужны\nваши навыки и знания.";
            case 9:
                return "И мы видим, вы\nнаконец-то перестали\nбежать от людей.";
            case 10:
                return "Вы на\nправильном пути.";
            default:
                return "...";
        }
    }

    public MastermindNpc(LevelManager world, Vector3 position) {
        super(
                position,
                GameGlobals.game.getAssets().get("mastermind.png"),
                0.75f,
                1.75f
        );
        this.world 			= world;
        // With five health, a single knife hit of 5 from WeaponSystem brings it to 0 and calls
        // onDeath.
        this.health         = 5;
        this.position = position;
        this.instance.model.parts.get(0).scale(
                1.0f,
                1.75f,
                1.0f
        );
        this.font.getData().setScale(3);
        this.font.setColor(Color.WHITE);
        // The camera matches the 960 by 540 frame buffer, so batch coordinates map one to one onto
        // its pixels.
        camera.setToOrtho(
                false,
                960,
                540
        );
        // All timers start at creation, so the first character appears after 0.1 units and the
        // deadline counts from here.
        startTime = GameGlobals.game.getTime();
        charTimer = GameGlobals.game.getTime();
        finishTimer = GameGlobals.game.getTime();
        frameBuffer = new FrameBuffer(
                Pixmap.Format.RGBA8888,
                960,
                540,
                false
        );
    }

    @Override
    public void dispose() {
        super.dispose();
        frameBuffer.dispose();
        font.dispose();
        batch.dispose();
    }

    @Override
    protected void onDeath() {
        super.onDeath();
        world.endLevel(0);
    }

    @Override
    public void update(float delta) {
        if (GameGlobals.game.getTime() - startTime > 60) {
            world.endLevel(2);
        }
        // typewriter effect: one character every 0.1 s, next line 2.5 s after the current one is complete
        if (GameGlobals.game.getTime() - charTimer > 0.1f && shownText.length() != getLine(lineIndex).length()) {
            shownText += getLine(lineIndex).charAt(shownText.length());
            charTimer = GameGlobals.game.getTime();
            if (shownText.length() == getLine(lineIndex).length()) {
                finishTimer = GameGlobals.game.getTime();
            }
        }
        // A line is replaced only after it is fully typed and has stood for 2.5 units; a 20
        // character line takes about 2 units to type and about 4.5 in all.
        if (GameGlobals.game.getTime() - finishTimer > 2.5f && shownText.length() == getLine(lineIndex).length()) {
            lineIndex++;
            shownText = "";
        }
        glyphLayout.setText(
                font,
                shownText
        );
        // draw the text into the frame buffer and show it as a billboard above the head
        world.removeEntity(textBillboard);
        if (textBillboard != null) {
            textBillboard.dispose();
        }
        // Clearing to opaque black wipes the previous text, which also makes the billboard a black
        // panel behind the letters.
        frameBuffer.begin();
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        // color buffer bit
        Gdx.gl.glClear(16384);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // The y coordinate uses the measured height of the current text, so it shifts as lines are
        // added; a layout 100 high gives 540 - 100 - 32 = 408.
        font.draw(
                batch,
                shownText,
                8,
                540 - glyphLayout.height - 32
        );
        batch.end();
        frameBuffer.end();
        // The frame buffer owns this texture, and Billboard.dispose frees only the model, so the
        // texture survives each replacement of the billboard.
        textTexture = frameBuffer
                .getColorTexture();
        textBillboard = new Billboard(
                position.copy().offset(0, 1.8f, 0),
                textTexture,
                2,
                1
        );
        world.addEntity(textBillboard);
    }
}
