package unnamed;

/**
 * Shared predicates of the stream filters. DEFAULT is the filter LatencyTracker puts on the
 * sampling-config stream and defaultFilter the one DarkThemeController reads; what either tests
 * appears nowhere in the tree, so both pass every value, like bvnb.f.
 */
public final class StreamPredicates {
    public static final Predicate2 DEFAULT = value -> true;
    public static final ValuePredicate defaultFilter = value -> true;

    private StreamPredicates() {
    }
}
