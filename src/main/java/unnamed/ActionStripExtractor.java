package unnamed;

public final class ActionStripExtractor implements bacb {
    @Override
    public final Object apply(Object input) {
        // Input that is not an AdEventRecord throws ClassCastException.
        AdEventRecord event = (AdEventRecord) input;
        return event.payload;
    }
}
