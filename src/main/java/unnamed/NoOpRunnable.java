/*
 * Runnable that does nothing; used as the default cancel callback.
 */
package unnamed;

public final class NoOpRunnable
        implements Runnable {
    @Override
    public final void run() {
    }
}
