/*
 * A Runnable whose run does nothing, for callers that need one.
 */
package unnamed;

public final class NoOpRunnable2 implements Runnable {
    @Override
    public final void run() {
    }
}
