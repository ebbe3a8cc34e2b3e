package unnamed;

/**
 * Ignores every item range change and move notification.
 */
final class NoOpListener7 implements ItemRangeListener {
    @Override
    public final void onItemRangeChanged(int i, int i2, int i3, boolean z) {
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3, int i4) {
    }

    public NoOpListener7() {
    }
}
