/*
 * Runnable calling play on the PlayerSeekHelper's player request; PipParamsController binds it to
 * the play action.
 */
package unnamed;

public final class PlayerPlayRunnable implements Runnable {
    public final PlayerSeekHelper controller;

    public PlayerPlayRunnable(PlayerSeekHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.playerRequest.play();
    }
}
