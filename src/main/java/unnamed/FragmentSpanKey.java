package unnamed;

/**
 * The trace span a fragment was created, shown or restored under, handed to the fragment's trace
 * state so its later lifecycle callbacks run inside that same span.
 */
public final class FragmentSpanKey {
    public final TraceSpan span;

    public FragmentSpanKey(TraceSpan span) {
        this.span = span;
    }
}
