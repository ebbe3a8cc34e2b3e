package unnamed;

/**
 * Maps each DisplayItem to its hint renderer. Any other object throws ClassCastException.
 */
public final class ItemValueExtractor implements bacb {
    @Override
    public final Object apply(Object displayItem) {
        return ((DisplayItem) displayItem).getHintRenderer();
    }
}
