package unnamed;

/**
 * No-op VisiblePositionTracker that ignores updates and always reports -1 as the last visible
 * position.
 */
public final class NullVisiblePositionTracker implements VisiblePositionTracker {
    @Override
    public final void updateFirstVisiblePosition() {
    }

    @Override
    public final int getLastVisiblePosition() {
        return -1;
    }
}
