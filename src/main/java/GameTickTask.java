import java.util.TimerTask;

/**
 * A timer task that drives the clock for the game by ticking the game screen.
 */
class GameTickTask extends TimerTask {

    GameScreen gameScreen;

    public GameTickTask(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    public void run() {

        // State 10 resets the counter and moves to state 1 before the same tick runs.
        if (gameScreen.stateHolder.state == 10) {
            gameScreen.counter = 0;
            gameScreen.stateHolder.state = 1;
        }

        gameScreen.tick();
    }
}
