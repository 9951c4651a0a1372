/*
 * Full-screen splash canvas that takes over the display as soon as it is built, then on each
 * refresh draws the logo, background tiles, a handheld image and a progress bar from the midlet's
 * loadProgress.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A FullCanvas used for the splash screen
 * A splash screen is /not/ created via GameCanvas. Its a complete fullscreen affair with this 
 */
class SplashCanvas extends FullCanvas {

    MyMidlet midlet;
    Display display;

    public SplashCanvas(MyMidlet aMidlet) {

        midlet = aMidlet;
        display = Display.getDisplay(midlet);
        display.setCurrent(this);
    }

    public void paint(Graphics graphics) {

        try {

            graphics.drawImage(midlet.logoImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            // Draws the background 11 times, stepping 2 pixels from y 158 to 178.
            for (int offset = 0; offset < 22; offset += 2) {
                graphics.drawImage(midlet.backgroundImage, 0, 158 + offset, Graphics.TOP | Graphics.LEFT);
            }
            graphics.drawImage(midlet.handyImage, 10, 160, Graphics.TOP | Graphics.LEFT);

        } catch (Exception e) {
        }

        graphics.setColor(255, 100, 0);
        // Five pixels per progress unit, so loadProgress 20 fills the 100-pixel outline.
        graphics.fillRect(38, 140, 5 * midlet.loadProgress, 6);
        graphics.setColor(51, 0, 255);
        graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        graphics.drawRect(38, 140, 100, 6);
    }

    void refresh() {
        repaint();
        // Blocks until paint finishes, so each timer tick finishes its frame before returning.
        serviceRepaints();
    }
}
