/*
 * Runnable that calls resume on the PlayerListener given at construction each time it runs.
 */
package unnamed;

public final class ResumeTask implements Runnable {
    public final PlayerListener target;

    public ResumeTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.resume();
    }
}
