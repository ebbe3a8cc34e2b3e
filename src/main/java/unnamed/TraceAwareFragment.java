/*
 * Lets a fragment hold and receive span keys; FragmentTraceCallbacks calls onSpanRestored.
 */
package unnamed;

public interface TraceAwareFragment {
    FragmentSpanKey getSpan();

    void onSpanChanged(FragmentSpanKey fragmentSpanKey, boolean changed);

    void onSpanRestored(FragmentSpanKey fragmentSpanKey);
}
