import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * The MyMidlet class effectively is the midlet, it does all those things that a midlet should do
 * That includes loading music, images and other elements
 * It also instantiates the game screen, and the timer for our splash screen
 */
public class MyMidlet extends MIDlet {

    Display display;
    GameScreen gameScreen;
    Timer timer;
    int loadProgress;
    Image backgroundImage;
    Image handyImage;
    Image logoImage;
    Player musicPlayer;

    public MyMidlet() {

        try {
            logoImage = Image.createImage("/shivnam.png");
            handyImage = Image.createImage("/handygo.png");
            backgroundImage = Image.createImage("/bg.png");
            musicPlayer =
                    Manager.createPlayer(getClass().getResourceAsStream("/vakratu3.mid"), "audio/midi");
            // A loop count of -1 makes the music repeat until the player is stopped.
            musicPlayer.setLoopCount(-1);

            // Realizing and prefetching here moves the loading cost to construction, so starting
            // playback later does not stall.
            musicPlayer.realize();
            musicPlayer.prefetch();
        } catch (Exception e) {
        }

        loadProgress = 0;
        timer = new Timer();
        // The splash refreshes every 120 ms from the first tick until startApp cancels this timer.
        timer.schedule(new RefreshTask(this), 0, 120);
        // GameScreen is built after the splash timer starts, so the splash stays visible while it
        // loads.
        gameScreen = new GameScreen(this);
    }

    public void startApp() {
        // startApp can run again after a pause, and by then the splash timer is already cancelled
        // and null.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        display = Display.getDisplay(this);
        display.setCurrent(gameScreen);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        // Nulling gameTimer after release keeps a second destroyApp call from releasing twice.
        if (gameScreen.gameTimer != null) {
            gameScreen.releaseResources();
            gameScreen.gameTimer = null;
        }
    }

    void exitApp() {
        try {
            destroyApp(false);
        } catch (Exception e) {
        }
        notifyDestroyed();
    }
}
