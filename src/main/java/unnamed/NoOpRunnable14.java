/*
 * An Action5 whose run does nothing.
 */
package unnamed;

public final class NoOpRunnable14 implements Action5 {
    @Override
    public final void run() {
    }
}
