/*
 * Runnable that calls release on the PlayerListener given at construction each time it runs.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final PlayerListener target;

    public ReleaseTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.release();
    }
}
