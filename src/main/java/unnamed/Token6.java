package unnamed;

/**
 * The element type of SourceEntry's extras list. No instance of it is ever built: SourceEntry
 * rejects a non-empty list, so the list only ever holds none of these.
 */
public final class Token6 {
    private Token6() {
    }
}
