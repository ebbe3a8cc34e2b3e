package unnamed;

/**
 * Maps a VideoItem to its secondary item.
 */
public final class SecondaryItemFunction
        implements Scheduler3 {
    public SecondaryItemFunction() {

    }

    @Override
    public final Object apply(final Object o) {
        final VideoItem contextualItem = (VideoItem) o;
        return contextualItem.getSecondaryItem();
    }
}
