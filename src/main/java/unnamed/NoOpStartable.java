/*
 * Startable whose start method does nothing at all.
 */
package unnamed;

final class NoOpStartable implements Startable {
    @Override
    public final void start() {
    }

    public NoOpStartable() {
    }
}
