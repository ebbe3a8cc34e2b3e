package unnamed;

/**
 * Posts a PendingActionQueue's flush to a handler.
 */
public final class PendingActionsRunnable implements Runnable {
    public final PendingActionQueue initializer;

    public PendingActionsRunnable(PendingActionQueue initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        initializer.runPendingActions();
    }
}
