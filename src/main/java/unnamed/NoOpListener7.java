package unnamed;

/**
 * Ignores every scroll limit and progress notification.
 */
final class NoOpListener7 implements ScrollFeedbackCallback {
    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    public NoOpListener7() {
    }
}
