/*
 * Immutable wrapper holding the one FlagSource passed in at construction.
 */
package unnamed;

public final class SourceHolder2 {
    public final FlagSource source;

    public SourceHolder2(FlagSource source) {
        this.source = source;
    }
}
