/*
 * Shows one block of story text picked by an integer mode and reveals it one character at a time,
 * then waits for a touch to move on. The constructor sets up a 960x540 camera, a batch and a font,
 * records the game clock and picks the text. On each frame, render grows the typed prefix
 * according to the game clock and draws it. touchDown does nothing until the whole text has been
 * revealed and one more tick has passed; it then hands control to a LoadingScreen whose code
 * depends on the mode.
 */
package game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import game.GameGlobals;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Выводит текст диалогов
 */
public final class DialogueScreen extends BaseScreen {

    /**
     * Chooses both the text in selectText and the LoadingScreen code in touchDown; only 1 to 5 get
     * their own code, and every other value, including text-only modes such as 11 or 111, leads to
     * -103.
     */
    private final int mode;
    private String text;
    /**
     * Game-clock time when the last character was revealed; render compares the clock against it
     * to pace the typing.
     */
    private float lastTime;
    /**
     * Prefix of text shown so far; it grows by one character per tick until its length equals that
     * of text.
     */
    private String typed = "";
    /**
     * Becomes true only on a tick after typed already matches text, and stays true; touchDown
     * checks it.
     */
    private boolean finished = false;

    private final SpriteBatch batch;
    private final BitmapFont font;
    private final OrthographicCamera camera;

    public DialogueScreen(final int mode) {
        super();
        this.mode = mode;
        camera = new OrthographicCamera();
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal("hud.fnt"));
        font.getData().setScale(2.0f);
        font.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        camera.setToOrtho(false, 960, 540);
        // Sends touch events to this screen's touchDown.
        Gdx.input.setInputProcessor(this);
        // Starting the pacing from the current clock means the first character appears only after
        // a full interval has passed.
        lastTime = GameGlobals.game.getTime();
        // Must run after the font is set to white above, so that the blue chosen for modes 55 and
        // 555 is not overwritten.
        selectText();
    }

    /**
     * Lines are broken by hand with \n because render lays out the text with no width, so nothing
     * is wrapped automatically.
     */
    private void selectText() {
        switch (mode) {
            case 1:
                text = "Ранним летним утром, когда я еще\n"
                        + "мирно дремал в постели, меня\n"
                        + "разбудил громкий металлический\n"
                        + "лязг, заглушающий чьи-то тяжелые\n"
                        + "шаги. Незнакомый звук торопил\n"
                        + "выглянуть наружу. Выйдя на поляну,\n"
                        + "я увидел роботов.";
                break;
            case 2:
                text = "Теньково – ближайший поселок, чтобы\nувидеться с людьми. Именно к нему\n"
                        + "я начал путь. Подходя, я заметил\n"
                        + "чьи-то темные фигуры.";
                break;
            case 3:
                text = "К городу я добрался лишь вечером.\n"
                        + "Попробую узнать – есть ли тут люди?";
                break;
            case 4:
                text = "Этот особняк выглядит лучше\n"
                        + "городских домов. Здесь точно кто-то\n"
                        + "живет из людей – успел подумать я,\n"
                        + "вдруг из динамиков прозвучал\n"
                        + "человеческий голос.\n"
                        + "-Ну что ж, Иван. Вот ты и пришел.\n"
                        + "После этих слов, ворота особняка\n"
                        + "распахнулись, приглашая меня войти.";
                break;
            case 5:
                text = "-Проходи.\n"
                        + "-Кто вы? Что это за роботы? Где все\n"
                        + "люди?\n"
                        + "-Я знаю, у тебя много вопросов.\n"
                        + "Если ты дашь мне время, я расскажу,\n"
                        + "как мы их создали.\n"
                        + "-Получается, ты их создатель!!!";
                break;
            case 11:
                text = "В этой глуши никто не живет кроме\n"
                        + "меня, этим махинам тут взяться\n"
                        + "неоткуда. Должно быть они пришли\n"
                        + "сюда издалека. Нужно поскорее\n"
                        + "выйти к людям, впервые за много лет.";
                break;
            case 22:
                text = "Роботы добрались и сюда. Если\n"
                        + "где-то и остались люди, то только в\n"
                        + "городе. Уже полдень, но думаю до\n"
                        + "вечера успею дойти.";
                break;
            case 33:
                text = "Я прошел через весь город, но не\n"
                        + "встретил ни одной живой души.\n"
                        + "Когда я уже потерял надежду, в дали\n"
                        + "за городом, вспыхнули огни какого-то\n"
                        + "особняка.";
                break;
            case 44:
                text = "Разобравшись с армией роботов, я\n"
                        + "добрался до кабинета. Двери\n"
                        + "распахнулись. На пороге стоял\n"
                        + "человек интеллигентного вида.";
                break;
            case 55:
                font.setColor(Color.BLUE);
                text = "Виртуальная психиатрия проявила\n"
                        + "себя с лучшей стороны. У пациента\n"
                        + "наблюдаются положительные\n"
                        + "тенденции. Думаю, скоро лечение\n"
                        + "будет успешно завершено.";
                break;
            case 111:
                text = "Они пришли так неожиданно.У меня\n"
                        + "не было шанса!";
                break;
            case 222:
                text = "Роботы тоже тут! Этот поселок был\n"
                        + "моим спасительным шансом на\n"
                        + "помощь от людей.";
                break;
            case 333:
                text = "В городе их слишком много, они\n"
                        + "сильнее, чем предыдущие. Похоже,\n"
                        + "они мне не по зубам.";
                break;
            case 444:
                text = "Это была ловушка. С этой армией не\n"
                        + "справиться.";
                break;
            case 555:
                font.setColor(Color.BLUE);
                text = "Вспышки агрессии пациента\n"
                        + "продолжают проявляться. Боюсь, нам\n"
                        + "придется переключить силы на более\n"
                        + "перспективных больных.";
                break;
            // Any mode without its own case shows three dots, so text is never null and render
            // always has something to reveal.
            default:
                text = "...";
                break;
        }
    }

    @Override
    public void dispose() {
        // The font and the batch are created by this screen, so it releases both; the camera holds
        // nothing to dispose.
        font.dispose();
        batch.dispose();
    }

    @Override
    public void render(float delta) {

        // Reveals at most one character per frame, and only once more than 0.01 of game time has
        // passed, so a low frame rate also limits the typing speed.
        if (GameGlobals.game.getTime() - lastTime > 0.01f) {
            lastTime = GameGlobals.game.getTime();
            // Example: for the three-character default text, three ticks build "...", and the
            // fourth tick takes the else branch and marks the screen finished.
            if (typed.length() != text.length()) {
                typed = typed + text.charAt(typed.length());
                // The layout is rebuilt only when typed changes, yet it is drawn on every frame
                // below.
                layout.setText(font, typed);
            } else {
                finished = true;
            }
        }

        // clear color and depth buffers
        Gdx.gl.glClear(16640);

        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // With the y-up 960x540 camera, y 540 is the top edge, so the text hangs from the top-left
        // corner.
        font.draw(batch, layout, 0, 540);
        batch.end();
    }
    /**
     * Instance field initializers run before the constructor body, so layout already exists when
     * render first runs even though it is declared here.
     */
    private final GlyphLayout layout = new GlyphLayout();

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {

        // Touches made while the text is still typing are ignored; they do not skip ahead.
        if (finished) {
            switch (mode) {
                case 1: {
                    GameGlobals.game.setScreen(new LoadingScreen(this, 1));
                }
                break;
                case 2: {
                    GameGlobals.game.setScreen(new LoadingScreen(this, 2));
                }
                break;
                case 3: {
                    GameGlobals.game.setScreen(new LoadingScreen(this, 3));
                }
                break;
                case 4: {
                    GameGlobals.game.setScreen(new LoadingScreen(this, 4));
                }
                break;
                case 5: {
                    GameGlobals.game.setScreen(new LoadingScreen(this, 5));
                }
                break;
                // Every other mode goes to code -103, including all modes of 11 and above and any
                // unknown value.
                default: {
                    GameGlobals.game.setScreen(new LoadingScreen(this, -103));
                }
                break;
            }
        }
        // Reports the touch as unhandled even when a screen switch has just happened.
        return false;
    }

}
