/*
 * A Runnable whose run does nothing, for places that require an action.
 */
package unnamed;

public final class NoOpRunnable13 implements Runnable {
    @Override
    public final void run() {
    }
}
