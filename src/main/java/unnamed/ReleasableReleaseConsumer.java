/*
 * Casts each accepted object to Releasable and releases it.
 */
package unnamed;

final class ReleasableReleaseConsumer implements ObjectConsumer {
    @Override
    public final void accept(Object obj) {
        ((Releasable) obj).release();
    }

    public ReleasableReleaseConsumer() {}
}
