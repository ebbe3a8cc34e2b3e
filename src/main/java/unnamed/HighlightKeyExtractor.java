/*
 * Returns a Highlight's key; HighlightRepository applies it to each update.
 */
package unnamed;

public final class HighlightKeyExtractor implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return ((Highlight) obj).key;
    }
}
