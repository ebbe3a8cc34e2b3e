package unnamed;

/**
 * Maps a SingleVideo to its secondary item.
 */
public final class SecondaryItemFunction
        implements Scheduler3 {
    public SecondaryItemFunction() {

    }

    @Override
    public final Object apply(final Object o) {
        final SingleVideo contextualItem = (SingleVideo) o;
        return contextualItem.getSecondaryItem();
    }
}
