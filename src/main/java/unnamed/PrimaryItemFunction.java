package unnamed;

/**
 * Maps a VideoItem to its primary item.
 */
public final class PrimaryItemFunction
        implements Scheduler3 {
    public PrimaryItemFunction() {
    }

    @Override
    public final Object apply(final Object o) {
        final VideoItem item = (VideoItem) o;
        return item.getPrimaryItem();
    }
}
