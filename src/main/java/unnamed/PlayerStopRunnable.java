/*
 * Runnable calling stop(false, 19) on the player request; PipParamsController binds it to the
 * pause action.
 */
package unnamed;

public final class PlayerStopRunnable implements Runnable {
    public final PlayerSeekHelper controller;

    public PlayerStopRunnable(PlayerSeekHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.playerRequest.stop(false, 19);
    }
}
