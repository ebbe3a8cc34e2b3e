package unnamed;

/**
 * Marks an activity, fragment or view whose callbacks run under trace spans.
 */
public interface TracedFragment {
}
