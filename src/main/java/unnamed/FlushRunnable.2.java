package unnamed;

/**
 * Runs a flush on the handler's owner each time it executes.
 */
final class FlushRunnable implements Runnable {
    final FlushHandler target;

    public FlushRunnable(FlushHandler store) {
        target = store;
    }

    @Override
    public final void run() {
        target.owner.flush();
    }
}
