package unnamed;

/**
 * Holds the SwissTableMap whose values GroupIterationContinuation yields.
 */
final class ElementSequence {
    public final SwissTableMap table;

    public ElementSequence(SwissTableMap table) {
        this.table = table;
    }
}
