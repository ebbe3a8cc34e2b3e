/*
 * Runnable that calls reset on the PlayerListener given at construction each time it runs.
 */
package unnamed;

public final class ResetTask implements Runnable {
    public final PlayerListener target;

    public ResetTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.reset();
    }
}
