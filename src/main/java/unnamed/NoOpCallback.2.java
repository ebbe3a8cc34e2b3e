package unnamed;

/**
 * run has no effect.
 */
public final class NoOpCallback implements Callback {
    @Override
    public final void run() {
    }
}
