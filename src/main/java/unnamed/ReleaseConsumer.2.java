package unnamed;

/**
 * Casts each item to Releasable, so any other type throws ClassCastException.
 */
final class ReleaseConsumer implements ObjectConsumer {
    @Override
    public final void accept(Object obj) {
        ((Releasable) obj).release();
    }

    public ReleaseConsumer() {}
}
