/*
 * A Runnable whose run does nothing, for places needing some task.
 */
package unnamed;

public final class NoOpTaskThree implements Runnable {
    @Override
    public void run() {
    }
}
