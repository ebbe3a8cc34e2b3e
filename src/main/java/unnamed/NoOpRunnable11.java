/*
 * Runnable with an empty body, passed where a callback is required but nothing should follow.
 */
package unnamed;

public final class NoOpRunnable11 implements Runnable {
    @Override
    public final void run() {
    }
}
