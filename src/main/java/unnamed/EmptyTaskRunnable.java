package unnamed;

/**
 * A Runnable with no effect, for places that need a task object.
 */
public final class EmptyTaskRunnable implements Runnable {
    @Override
    public final void run() {
        // This method intentionally does nothing.
    }
}
