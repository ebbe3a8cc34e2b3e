/*
 * A Callback whose run returns at once and has no effect.
 */
package unnamed;

public final class NoOpRunCallback implements Callback {
    @Override
    public final void run() {
    }
}
