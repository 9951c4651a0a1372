import java.util.TimerTask;

/**
 * This is the class which is involved in handling the splash screen
 * It basically refreshes the background and other elements
 */
class RefreshTask extends TimerTask {

    MyMidlet midlet;
    SplashCanvas canvas;

    public RefreshTask(MyMidlet aMidlet) {
        midlet = aMidlet;
        // Building the canvas makes it current, so the splash appears as soon as the task exists.
        canvas = new SplashCanvas(midlet);
    }

    public void run() {
        canvas.refresh();
    }
}
