package unnamed;

/**
 * Empty handler for the middle slot of FutureCallbackAdapter, which takes three handlers.
 */
public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
