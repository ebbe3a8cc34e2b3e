/*
 * Runnable refreshing the PlayerSeekHelper's player state; PipParamsController binds it to the
 * retry action.
 */
package unnamed;

public final class PlayerRefreshRunnable implements Runnable {
    public final PlayerSeekHelper controller;

    public PlayerRefreshRunnable(PlayerSeekHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.playerState.refresh();
    }
}
