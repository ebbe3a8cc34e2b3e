package unnamed;

public final class LastHighlightFunction implements bvma {
    @Override
    public final Object apply(Object obj) {
        // Returns the last-card flag, autoboxed to Boolean.
        return ((HighlightInfo) obj).isLastHighlightCard();
    }
}
