/*
 * A Runnable whose run does nothing, for places needing some task.
 */
package unnamed;

public final class NoOpTaskTwo implements Runnable {
    @Override
    public void run() {
    }
}
