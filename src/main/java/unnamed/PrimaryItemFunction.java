package unnamed;

/**
 * Maps a SingleVideo to its primary item.
 */
public final class PrimaryItemFunction
        implements Scheduler3 {
    public PrimaryItemFunction() {
    }

    @Override
    public final Object apply(final Object o) {
        final SingleVideo item = (SingleVideo) o;
        return item.getPrimaryItem();
    }
}
