/*
 * Runs the midlet headless in MicroEmulator and checks its lifecycle as one sequence.
 * NAME_ASCENDING runs the numbered tests in order against the one midlet started once: loading and
 * display, a tick from state 10, the splash bar, pause and resume, a double destroy, and the exit
 * command. Each later test relies on the state the earlier ones left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The midlet as MicroEmulator starts it; one class, as the emulator is static state. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MyMidletTest {

    static MyMidlet midlet;

    @BeforeClass
    public static void start() {
        Headless.main(new String[] {"--usesystemclassloader", "MyMidlet"});
        midlet = (MyMidlet) MIDletBridge.getCurrentMIDlet();
    }

    /**
     * Polls up to 50 times, 20 milliseconds apart, so the screen switch has about a second before
     * the assertion fails.
     */
    static void waitForGameScreen() throws InterruptedException {
        for (int i = 0; i < 50 && midlet.display.getCurrent() != midlet.gameScreen; i++) {
            Thread.sleep(20);
        }
        assertSame(midlet.gameScreen, midlet.display.getCurrent());
    }

    /**
     * After a short wait, samples the counter and reports whether it changed within 300
     * milliseconds, about three periods of the 100 millisecond schedule.
     */
    static boolean clockRuns() throws InterruptedException {
        Thread.sleep(100);
        int before = midlet.gameScreen.counter;
        Thread.sleep(300);
        return midlet.gameScreen.counter != before;
    }

    @Test
    public void test1StartShowsTheGameWithMusicAndClock() throws Exception {
        assertNull(midlet.timer);
        assertEquals(20, midlet.loadProgress);
        waitForGameScreen();
        assertEquals(Player.STARTED, midlet.musicPlayer.getState());
        assertTrue(clockRuns());
    }

    @Test
    public void test2StateTenStartsANewGame() {
        // Starting from 1000 makes a reset visible: after one run the counter must be below 1000
        // and the state must be 1.
        midlet.gameScreen.counter = 1000;
        midlet.gameScreen.stateHolder.state = 10;
        new GameTickTask(midlet.gameScreen).run();
        assertEquals(1, midlet.gameScreen.stateHolder.state);
        assertTrue(midlet.gameScreen.counter < 1000);
    }

    @Test
    public void test3SplashBarGrowsFivePixelsAStep() {
        // With progress 10, row 143 must hold the bar colour from x 39 through 87 and not at 88.
        // Progress is set back to 20 at the end for the later tests.
        midlet.loadProgress = 10;
        Image image = Image.createImage(176, 208);
        new SplashCanvas(midlet).paint(image.getGraphics());
        int[] row = new int[176];
        image.getRGB(row, 0, 176, 0, 143, 176, 1);
        for (int x = 39; x < 88; x++) {
            assertEquals(0xFF6400, row[x] & 0xFFFFFF);
        }
        assertNotEquals(0xFF6400, row[88] & 0xFFFFFF);
        midlet.loadProgress = 20;
    }

    @Test
    public void test4ResumeShowsTheGameAgain() throws Exception {
        midlet.pauseApp();
        midlet.startApp();
        waitForGameScreen();
    }

    @Test
    public void test5DestroyReleasesOnce() throws Exception {
        // The second call checks that a release after the first one does not throw. Afterwards the
        // timer field must be null, the counter must stop and the player must be closed.
        midlet.destroyApp(true);
        midlet.destroyApp(true);
        assertNull(midlet.gameScreen.gameTimer);
        assertFalse(clockRuns());
        assertEquals(Player.CLOSED, midlet.musicPlayer.getState());
    }

    @Test
    public void test6ExitCommandLeaves() throws Exception {
        // Sends Exit through the emulator's display access and expects the emulator to no longer
        // hold this midlet.
        MIDletBridge.getMIDletAccess().getDisplayAccess()
                .commandAction(new Command("Exit", Command.EXIT, 1), midlet.gameScreen);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
