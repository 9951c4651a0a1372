/**
 * Holds the state of the game
 * A game starts in state 10, so the first tick of the game clock starts it
 */
class StateHolder {

    /**
     * 10 is a game not yet started; a tick turns it into 1.
     */
    int state = 10;
}
