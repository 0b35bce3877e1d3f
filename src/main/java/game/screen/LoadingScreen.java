/*
 * Shows a loading counter while the shared asset manager loads the files that one destination
 * screen needs, then hands control to that screen. The constructor disposes the previous screen
 * and the old global AssetManager, installs a fresh one and queues files chosen by the level code.
 * The queued total is captured once and used as the counter's denominator. Each render call
 * redraws the counter and advances loading by one AssetManager.update step. When update reports
 * completion, changeScreen builds the screen for the same level code and disposes this one, while
 * the loaded assets stay in GameGlobals until the next LoadingScreen replaces the manager.
 */
package game.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.Gdx;
import game.GameGlobals;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;

/**
 * The integer level code drives everything here: the same value picks the file list in queueAssets
 * and the target screen in changeScreen, so a new code needs a case in both switches. The
 * constructor passes this to Gdx.input.setInputProcessor, which compiles only because BaseScreen
 * makes this screen an InputProcessor.
 */
public final class LoadingScreen extends BaseScreen {
    // <editor-fold defaultstate="collapsed" desc=" Members ">

    /* Variables */
    private final OrthographicCamera      camera;
    /**
     * Created and owned by this screen and freed in dispose together with the font; it is used to
     * draw the counter line.
     */
    private final SpriteBatch         batch;
    /**
     * Read straight from the internal file hud.fnt rather than through the AssetManager, so
     * replacing the global manager in the constructor and later screen switches leave it untouched
     * until dispose.
     */
    private final BitmapFont  font;
    /**
     * Reused on every frame to measure the current counter string; its width and height feed the
     * centering arithmetic in render.
     */
    private final GlyphLayout layout;
    /**
     * Size of the queue right after queueAssets, before any update call, so it stays fixed while
     * getLoadedAssets climbs toward it. For level 1 it is 70 and for level 5 it is 24; for codes
     * with no case in queueAssets it is 0.
     */
    private final int         assetCount;
    /**
     * Level code read by both switches; positive values 1 to 5 lead to GameScreen and every other
     * handled value to a different screen class, as listed in changeScreen.
     */
    private final int         level;
    // </editor-fold>

    public LoadingScreen(Screen screen, int level) {
        this.camera = new OrthographicCamera ();
        // A fresh batch per loading screen; it is released in dispose, which changeScreen calls
        // right after switching away.
        this.batch  = new SpriteBatch ();

        this.font   = new BitmapFont (Gdx.files.internal("hud.fnt"));
        // The 2x scale is applied before any setText call, so every GlyphLayout measurement made
        // with this font already reflects the doubled glyph size.
        this.font.getData ().setScale(2.0f);
        // The color is set once here and never changed afterward, so all counter text is drawn
        // white.
        this.font.setColor (Color.WHITE);

        this.layout = new GlyphLayout ();
        // Render overwrites this layout from progressText on every frame before reading its size,
        // so this first measurement is replaced before it is ever used for positioning.
        this.layout.setText(this.font, "Загрузка текстур 00");
        // Fixes a 960x540 view with y pointing up and the origin at the bottom left; render
        // positions text around the point (480, 270) in these units, and the projection maps this
        // range onto the window whatever its pixel size.
        this.camera.setToOrtho(false, 960.0f, 540.0f);

        // Must be assigned before queueAssets below, which switches on this field; reordering
        // these lines would make queueAssets see the default value 0, which matches no case, so
        // nothing would be queued.
        this.level = level;

        // Routes input events to this screen for as long as it is active; no other screen in this
        // class takes over input until the next screen is built.
        Gdx.input.setInputProcessor(this);

        // The caller may pass null when there is no earlier screen to release; otherwise the old
        // screen is disposed here, before the manager that loaded its assets is released on the
        // next line.
        if (screen != null) {
            screen.dispose();
        }

        // Disposing the global manager unloads every asset earlier screens loaded through it. The
        // new empty manager makes the queue start from zero, so the counter counts only this
        // destination's files and no file is skipped as already loaded.
        GameGlobals.game.getAssets().dispose();
        GameGlobals.game.setAssets(new AssetManager());

        // Only enqueues file names; nothing is read from storage until AssetManager.update runs
        // from render.
        queueAssets();

        // Read while nothing has loaded yet, so it equals the number of files just queued and
        // becomes the fixed denominator shown by progressText.
        this.assetCount = GameGlobals.game.getAssets().getQueuedAssets();
    }

    // <editor-fold defaultstate="collapsed" desc=" My Methods ">

    private void changeScreen() {
        // Every branch builds the next screen, hands it to setScreen and then disposes this
        // screen's font and batch; the AssetManager is not touched, so the files loaded here
        // remain available through GameGlobals. A value with no case falls to default, which does
        // nothing, so this screen keeps rendering and calls changeScreen again on each frame.
        switch (this.level) {

            // Codes -100 to -103 build SplashScreen, MenuScreen, SettingsScreen and
            // PlotStageScreen, none of which takes an argument.
            case -101: {
                GameGlobals.game. setScreen(new MenuScreen ());
                // setScreen comes first, so the new screen is already constructed and installed
                // before this screen's font and batch are released.
                dispose();
            }
            break;

            case -102: {
                GameGlobals.game. setScreen(new SettingsScreen ());
                dispose();
            }
            break;

            case -103: {
                GameGlobals.game. setScreen(new PlotStageScreen ());
                dispose();
            }
            break;

            case -100: {
                GameGlobals.game.setScreen(new SplashScreen ());
                dispose();
            }
            break;

            // Codes -1 to -5 each build a DialogueScreen with the same number made positive; for
            // example, -3 gives DialogueScreen(3).
            case -1: {
                GameGlobals.game.setScreen(new DialogueScreen (1));
                dispose();
            }
            break;

            // Codes 1 to 5 build a GameScreen with the same number; these are the only codes whose
            // queueAssets case loads a Model and Sound files.
            case 1: {
                GameGlobals.game.setScreen(new GameScreen (1));
                dispose();
            }
            break;

            case -2: {
                GameGlobals.game.setScreen(new DialogueScreen (2));
                dispose();
            }
            break;

            case 2: {
                GameGlobals.game.setScreen(new GameScreen (2));
                dispose();
            }
            break;

            case -3: {
                GameGlobals.game.setScreen(new DialogueScreen (3));
                dispose();
            }
            break;

            case 3: {
                GameGlobals.game.setScreen(new GameScreen (3));
                dispose();
            }
            break;

            case -4: {
                GameGlobals.game.setScreen(new DialogueScreen (4));
                dispose();
            }
            break;

            case 4: {
                GameGlobals.game.setScreen(new GameScreen (4));
                dispose();
            }
            break;

            case -5: {
                GameGlobals.game.setScreen(new DialogueScreen (5));
                dispose();
            }
            break;

            case 5: {
                GameGlobals.game.setScreen(new GameScreen (5));
                dispose();
            }
            break;

            // Codes -10, -20, -30, -40 and -50 map to DialogueScreen 11, 22, 33, 44 and 55, which
            // is the tens digit written twice; for example, -30 gives 33.
            case -10: {
                GameGlobals.game.setScreen(new DialogueScreen (11));
                dispose();
            }
            break;

            // Codes -11 to -55 in steps of 11 map to that digit written three times; for example,
            // -22 gives DialogueScreen(222).
            case -11: {
                GameGlobals.game.setScreen(new DialogueScreen (111));
                dispose();
            }
            break;

            case -22: {
                GameGlobals.game.setScreen(new DialogueScreen (222));
                dispose();
            }
            break;

            case -33: {
                GameGlobals.game.setScreen(new DialogueScreen (333));
                dispose();
            }
            break;

            case -44: {
                GameGlobals.game.setScreen(new DialogueScreen (444));
                dispose();
            }
            break;

            case -55: {
                GameGlobals.game.setScreen(new DialogueScreen (555));
                dispose();
            }
            break;

            case -20: {
                GameGlobals.game.setScreen(new DialogueScreen (22));
                dispose();
            }
            break;

            case -30: {
                GameGlobals.game.setScreen(new DialogueScreen (33));
                dispose();
            }
            break;

            case -40: {
                GameGlobals.game.setScreen(new DialogueScreen (44));
                dispose();
            }
            break;

            case -50: {
                GameGlobals.game.setScreen(new DialogueScreen (55));
                dispose();
            }
            break;

            // Unlisted codes, including 0, leave this screen active with no transition.
            default: break;
        }
    }

    /**
     * Builds the counter line from live manager state: the loaded count, the fixed total and
     * getProgress, a fraction from 0 to 1, scaled to a whole percent. With 35 of 70 files loaded,
     * getProgress is 0.5, which times 100 is 50.0, and the line ends in 35/70 (50%). Math.round on
     * the float product yields an int, so 0.333 is shown as 33.
     */
    private String progressText() {
        return "Загрузка:  " + GameGlobals.game.getAssets().getLoadedAssets() + "/" + this.assetCount + " ("
                + Math.round(GameGlobals.game.getAssets().getProgress() * 100) + "%)";
    }

    /**
     * Each case lists the complete file set for its destination, because the manager was just
     * replaced and holds nothing. Levels 1 to 4 repeat the same HUD, pickup, weapon, robot-frame
     * and sound files around their own model and level textures. Level 5 keeps the HUD, weapon and
     * sound files but drops the pickups, electro.png and robot frames and adds mastermind.png.
     */
    private void queueAssets() {
        switch (this.level) {

            case -101: {
                // Code -101 queues one texture, so the counter goes straight from 0/1 to 1/1.
                GameGlobals.game.getAssets().load("menu.png", Texture.class);
            }
            break;

            // Code -102 queues three textures; btn_select.png and btn_close.png also appear in the
            // -103 list, but only one case runs per manager, so no file is queued twice.
            case -102: {
                GameGlobals.game.getAssets().load("settings.png",   Texture.class);
                GameGlobals.game.getAssets().load("btn_select.png", Texture.class);
                GameGlobals.game.getAssets().load("btn_close.png",  Texture.class);
            }
            break;

            // Code -103 queues seven textures, giving a total of 7.
            case -103: {
                GameGlobals.game.getAssets().load("exposition.png", Texture.class);
                GameGlobals.game.getAssets().load("rising.png",     Texture.class);
                GameGlobals.game.getAssets().load("climax.png",     Texture.class);
                GameGlobals.game.getAssets().load("falling.png",    Texture.class);
                GameGlobals.game.getAssets().load("resolution.png", Texture.class);
                GameGlobals.game.getAssets().load("btn_select.png", Texture.class);
                GameGlobals.game.getAssets().load("btn_close.png",  Texture.class);
            }
            break;

            // Level 1 queues 70 files: 7 HUD textures, 1 model, 5 level textures, 4 pickup
            // textures, 9 weapon textures, 41 robot textures and 3 sounds.
            case 1: {
                GameGlobals.game.getAssets().load("fade.png",          Texture.class);
                GameGlobals.game.getAssets().load("health.png",        Texture.class);
                GameGlobals.game.getAssets().load("ammo.png",          Texture.class);
                GameGlobals.game.getAssets().load("joystick_back.png", Texture.class);
                GameGlobals.game.getAssets().load("joystick_knob.png", Texture.class);
                GameGlobals.game.getAssets().load("btn_fire.png",      Texture.class);
                GameGlobals.game.getAssets().load("btn_switch.png",    Texture.class);

                // The level geometry comes from a binary g3db file loaded as a Model; the textures
                // that follow differ from one level's list to the next.
                GameGlobals.game.getAssets().load("lvl1.g3db", Model.class);
                GameGlobals.game.getAssets().load("grass.png", Texture.class);
                GameGlobals.game.getAssets().load("hut.png", Texture.class);
                GameGlobals.game.getAssets().load("sky.png", Texture.class);
                GameGlobals.game.getAssets().load("forest.png", Texture.class);
                GameGlobals.game.getAssets().load("tree.png", Texture.class);

                GameGlobals.game.getAssets().load("medkit.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_ammo.png", Texture.class);
                GameGlobals.game.getAssets().load("chain_ammo.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_ammo.png", Texture.class);

                GameGlobals.game.getAssets().load("knife_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("knife_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("chaingun_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("chaingun_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("electro.png", Texture.class);

                // Robot frames: 1 idle frame for each of four facings, 7 walk frames for each
                // facing and 2 launch frames for each facing, 4 + 28 + 8 = 40, plus the single
                // corpse frame below, making 41.
                GameGlobals.game.getAssets().load("robot_idle_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_left_1.png",  Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_back_1.png",  Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_left_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_back_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_front_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_left_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_left_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_right_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_back_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_back_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_corpse.png", Texture.class);

                // Three Sound assets end every game-level list, so the counter reaches its total
                // only after the audio has loaded too.
                GameGlobals.game.getAssets().load("makarov.ogg", Sound.class);
                GameGlobals.game.getAssets().load("ak.ogg",      Sound.class);
                GameGlobals.game.getAssets().load("mosin.ogg",   Sound.class);
            }
            break;

            // Level 2 has the same layout as level 1 except for the six textures after lvl2.g3db,
            // giving 7 + 7 + 4 + 9 + 41 + 3 = 71 files.
            case 2: {
                GameGlobals.game.getAssets().load("fade.png",          Texture.class);
                GameGlobals.game.getAssets().load("health.png",        Texture.class);
                GameGlobals.game.getAssets().load("ammo.png",          Texture.class);
                GameGlobals.game.getAssets().load("joystick_back.png", Texture.class);
                GameGlobals.game.getAssets().load("joystick_knob.png", Texture.class);
                GameGlobals.game.getAssets().load("btn_fire.png",      Texture.class);
                GameGlobals.game.getAssets().load("btn_switch.png",    Texture.class);

                GameGlobals.game.getAssets().load("lvl2.g3db", Model.class);
                GameGlobals.game.getAssets().load("grass.png", Texture.class);
                GameGlobals.game.getAssets().load("sky.png", Texture.class);
                GameGlobals.game.getAssets().load("forest.png", Texture.class);
                GameGlobals.game.getAssets().load("village_house.png", Texture.class);
                GameGlobals.game.getAssets().load("tenkovo.png", Texture.class);
                GameGlobals.game.getAssets().load("wheat.png", Texture.class);

                GameGlobals.game.getAssets().load("medkit.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_ammo.png", Texture.class);
                GameGlobals.game.getAssets().load("chain_ammo.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_ammo.png", Texture.class);

                GameGlobals.game.getAssets().load("knife_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("knife_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("chaingun_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("chaingun_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("electro.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_idle_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_left_1.png",  Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_back_1.png",  Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_left_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_back_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_front_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_left_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_left_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_right_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_back_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_back_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_corpse.png", Texture.class);

                GameGlobals.game.getAssets().load("makarov.ogg", Sound.class);
                GameGlobals.game.getAssets().load("ak.ogg",      Sound.class);
                GameGlobals.game.getAssets().load("mosin.ogg",   Sound.class);
            }
            break;

            // Level 3 loads nine textures after lvl3.g3db, including sky2.png instead of sky.png,
            // giving 7 + 10 + 4 + 9 + 41 + 3 = 74 files.
            case 3: {
                GameGlobals.game.getAssets().load("fade.png",          Texture.class);
                GameGlobals.game.getAssets().load("health.png",        Texture.class);
                GameGlobals.game.getAssets().load("ammo.png",          Texture.class);
                GameGlobals.game.getAssets().load("joystick_back.png", Texture.class);
                GameGlobals.game.getAssets().load("joystick_knob.png", Texture.class);
                GameGlobals.game.getAssets().load("btn_fire.png",      Texture.class);
                GameGlobals.game.getAssets().load("btn_switch.png",    Texture.class);

                GameGlobals.game.getAssets().load("lvl3.g3db", Model.class);
                GameGlobals.game.getAssets().load("asphalt.png", Texture.class);
                GameGlobals.game.getAssets().load("sky2.png", Texture.class);
                GameGlobals.game.getAssets().load("house.png",   Texture.class);
                GameGlobals.game.getAssets().load("city.png", Texture.class);
                GameGlobals.game.getAssets().load("fence.png", Texture.class);
                GameGlobals.game.getAssets().load("grass.png", Texture.class);
                GameGlobals.game.getAssets().load("sand.png", Texture.class);
                GameGlobals.game.getAssets().load("fenceDoor.png", Texture.class);
                GameGlobals.game.getAssets().load("bricks.png", Texture.class);

                GameGlobals.game.getAssets().load("medkit.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_ammo.png", Texture.class);
                GameGlobals.game.getAssets().load("chain_ammo.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_ammo.png", Texture.class);

                GameGlobals.game.getAssets().load("knife_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("knife_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("chaingun_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("chaingun_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("electro.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_idle_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_left_1.png",  Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_back_1.png",  Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_left_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_back_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_front_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_left_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_left_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_right_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_back_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_back_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_corpse.png", Texture.class);

                GameGlobals.game.getAssets().load("makarov.ogg", Sound.class);
                GameGlobals.game.getAssets().load("ak.ogg",      Sound.class);
                GameGlobals.game.getAssets().load("mosin.ogg",   Sound.class);
            }
            break;

            // Level 4 loads four textures after lvl4.g3db, giving 7 + 5 + 4 + 9 + 41 + 3 = 69
            // files.
            case 4: {
                GameGlobals.game.getAssets().load("fade.png",          Texture.class);
                GameGlobals.game.getAssets().load("health.png",        Texture.class);
                GameGlobals.game.getAssets().load("ammo.png",          Texture.class);
                GameGlobals.game.getAssets().load("joystick_back.png", Texture.class);
                GameGlobals.game.getAssets().load("joystick_knob.png", Texture.class);
                GameGlobals.game.getAssets().load("btn_fire.png",      Texture.class);
                GameGlobals.game.getAssets().load("btn_switch.png",    Texture.class);

                GameGlobals.game.getAssets().load("lvl4.g3db", Model.class);
                GameGlobals.game.getAssets().load("floor.png", Texture.class);
                GameGlobals.game.getAssets().load("ceiling.png", Texture.class);
                GameGlobals.game.getAssets().load("wallpaper.png", Texture.class);
                GameGlobals.game.getAssets().load("mansionDoor.png", Texture.class);

                GameGlobals.game.getAssets().load("medkit.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_ammo.png", Texture.class);
                GameGlobals.game.getAssets().load("chain_ammo.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_ammo.png", Texture.class);

                GameGlobals.game.getAssets().load("knife_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("knife_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("chaingun_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("chaingun_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("rifle_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("electro.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_idle_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_left_1.png",  Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_idle_back_1.png",  Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_front_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_left_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_left_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_right_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_walk_back_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_2.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_3.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_4.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_5.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_6.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_walk_back_7.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_front_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_front_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_left_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_left_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_right_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_right_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_launch_back_1.png", Texture.class);
                GameGlobals.game.getAssets().load("robot_launch_back_2.png", Texture.class);

                GameGlobals.game.getAssets().load("robot_corpse.png", Texture.class);

                GameGlobals.game.getAssets().load("makarov.ogg", Sound.class);
                GameGlobals.game.getAssets().load("ak.ogg",      Sound.class);
                GameGlobals.game.getAssets().load("mosin.ogg",   Sound.class);
            }
            break;

            // Level 5 queues 24 files: 7 HUD textures, the model and the same four textures as
            // level 4, 8 weapon textures, 3 sounds and mastermind.png.
            case 5: {
                GameGlobals.game.getAssets().load("fade.png",          Texture.class);
                GameGlobals.game.getAssets().load("health.png",        Texture.class);
                GameGlobals.game.getAssets().load("ammo.png",          Texture.class);
                GameGlobals.game.getAssets().load("joystick_back.png", Texture.class);
                GameGlobals.game.getAssets().load("joystick_knob.png", Texture.class);
                GameGlobals.game.getAssets().load("btn_fire.png",      Texture.class);
                GameGlobals.game.getAssets().load("btn_switch.png",    Texture.class);

                GameGlobals.game.getAssets().load("lvl5.g3db",   Model.class);
                GameGlobals.game.getAssets().load("floor.png", Texture.class);
                GameGlobals.game.getAssets().load("ceiling.png", Texture.class);
                GameGlobals.game.getAssets().load("wallpaper.png", Texture.class);
                GameGlobals.game.getAssets().load("mansionDoor.png", Texture.class);

                GameGlobals.game.getAssets().load("knife_idle.png", Texture.class);
                GameGlobals.game.getAssets().load("knife_fire.png", Texture.class);
                GameGlobals.game.getAssets().load("pistol_idle.png",  Texture.class);
                GameGlobals.game.getAssets().load("pistol_fire.png",  Texture.class);
                GameGlobals.game.getAssets().load("chaingun_idle.png",   Texture.class);
                GameGlobals.game.getAssets().load("chaingun_fire.png",   Texture.class);
                GameGlobals.game.getAssets().load("rifle_idle.png",   Texture.class);
                GameGlobals.game.getAssets().load("rifle_fire.png",   Texture.class);

                GameGlobals.game.getAssets().load("makarov.ogg",   Sound.class);
                GameGlobals.game.getAssets().load("ak.ogg",   Sound.class);
                GameGlobals.game.getAssets().load("mosin.ogg",   Sound.class);

                GameGlobals.game.getAssets().load("mastermind.png", Texture.class);
            }
            break;

            // Codes without a case, such as -100 and all dialogue codes, queue nothing and leave
            // assetCount at 0; the first update call then reports that loading is finished, so
            // changeScreen runs on the very first frame.
            default: break;
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" Overrides ">

    @Override
    public void dispose() {
        // Frees only what this screen created: the camera and layout hold no native resources, and
        // the AssetManager belongs to GameGlobals and must stay loaded for the screen that
        // follows.
        this.font. dispose ();
        this.batch.dispose ();
    }

    /**
     * Runs once per frame: clear, draw the counter, then advance loading by one update step.
     * Because drawing comes before update, the frame on which loading completes still shows the
     * counts from before that step.
     */
    @Override
    public void render(float delta) {
        // clear the color and depth buffers
        Gdx.gl.glClear(16640);

        // The layout is measured again each frame so its width and height match the string drawn
        // now; the string widens as digits are added, for example from 9/70 to 10/70.
        this.layout.setText(this.font, progressText ());

        // Ties the batch to the 960x540 camera set up in the constructor, so the coordinates below
        // are in view units rather than pixels.
        this.batch.setProjectionMatrix(camera.combined);
        this.batch.begin ();

        // x = 480 - width / 2 centers the text in the 960-unit-wide view. BitmapFont.draw treats y
        // as the top of the text, so y = 270 + height / 2 centers it vertically. progressText is
        // built again here, and nothing changes between the two calls, so the drawn string matches
        // the measured one.
        this.font.draw (this.batch, progressText (), 480.0f - layout.width / 2.0f, layout.height / 2.0f + 270.0f);

        this.batch.end ();

        // Each update call loads part of the queue and returns true once every queued file is
        // loaded. After that it keeps returning true, so changeScreen runs on the first frame
        // where loading has finished.
        if (GameGlobals.game.getAssets().update()) {
            changeScreen ();
        }
    }

    // </editor-fold>
}
