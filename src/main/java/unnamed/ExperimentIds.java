package unnamed;

/**
 * Marker values the inlined experiment guards read into unused locals (HttpPingSender: base,
 * LoggingPropertiesConverter: INITIALIZED, PairLruCache: initMarker). Their values appear nowhere
 * in the tree, so they are 0.
 */
public final class ExperimentIds {
    public static final int base = 0;
    public static final int INITIALIZED = 0;
    public static final int initMarker = 0;

    private ExperimentIds() {
    }
}
