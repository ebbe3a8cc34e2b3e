/*
 * Runnable calling pause on the PlayerSeekHelper's player request; PipParamsController binds it to
 * the replay action.
 */
package unnamed;

public final class PlayerPauseRunnable implements Runnable {
    public final PlayerSeekHelper controller;

    public PlayerPauseRunnable(PlayerSeekHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.playerRequest.pause();
    }
}
