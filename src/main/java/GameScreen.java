/*
 * Paints a running counter and ties the midlet's music and a Timer to this screen. The constructor
 * schedules a GameTickTask on its own Timer every 100 milliseconds, starting at once, and sets
 * loading to 20. showNotify starts the music each time the screen appears, and releaseResources
 * cancels the timer and closes the player.
 */
import java.util.Timer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * The game screen, a GameCanvas that the game clock ticks
 * Building it is the loading that the splash screen shows
 */
class GameScreen extends GameCanvas implements CommandListener {

    MyMidlet midlet;
    StateHolder stateHolder;
    int counter;
    Timer gameTimer;

    public GameScreen(MyMidlet aMidlet) {

        // Passing false keeps key events going to the usual Canvas key methods.
        super(false);
        midlet = aMidlet;
        stateHolder = new StateHolder();
        addCommand(new Command("Exit", Command.EXIT, 1));
        setCommandListener(this);
        gameTimer = new Timer();
        gameTimer.schedule(new GameTickTask(this), 0, 100);
        midlet.loadProgress = 20;
    }

    void tick() {

        counter++;
        Graphics graphics = getGraphics();
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.setColor(0, 0, 0);
        graphics.drawString(Integer.toString(counter), 0, 0, Graphics.TOP | Graphics.LEFT);
        // Drawing goes to an off-screen buffer, so nothing appears until this flush.
        flushGraphics();
    }

    protected void showNotify() {

        try {
            midlet.musicPlayer.start();
        } catch (Exception e) {
        }
    }

    void releaseResources() {
        gameTimer.cancel();
        midlet.musicPlayer.close();
    }

    public void commandAction(Command command, Displayable displayable) {
        midlet.exitApp();
    }
}
