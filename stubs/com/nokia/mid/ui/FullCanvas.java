package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Stand-in for the Nokia UI API's FullCanvas, which no registry serves
 * A Canvas that takes the whole screen, with only what this game uses
 */
public abstract class FullCanvas extends Canvas {

    /**
     * Commands are accepted here, unlike Nokia's FullCanvas, which throws.
     */
    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
