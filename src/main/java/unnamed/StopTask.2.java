package unnamed;

/**
 * Runnable that calls stop on the target fixed at construction.
 */
public final class StopTask implements Runnable {
    public final PlayerListener target;

    public StopTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.stop();
    }
}
