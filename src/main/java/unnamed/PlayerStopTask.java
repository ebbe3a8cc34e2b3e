/*
 * Runnable that calls stop on the PlayerListener it was built with, each time it runs.
 */
package unnamed;

public final class PlayerStopTask implements Runnable {
    public final PlayerListener target;

    public PlayerStopTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.stop();
    }
}
