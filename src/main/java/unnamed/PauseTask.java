/*
 * Runnable that calls pause on the PlayerListener given at construction each time it runs.
 */
package unnamed;

public final class PauseTask implements Runnable {
    public final PlayerListener target;

    public PauseTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.pause();
    }
}
