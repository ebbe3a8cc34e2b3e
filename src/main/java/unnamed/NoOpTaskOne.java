/*
 * A Runnable whose run does nothing, for places needing some task.
 */
package unnamed;

public final class NoOpTaskOne implements Runnable {
    @Override
    public void run() {
    }
}
