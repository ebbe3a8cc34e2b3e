package unnamed;

/**
 * Holds a SwissTableMap: GroupIterationContinuation yields its values, SlotFlowCollector emits its
 * keys.
 */
final class ElementSequence {
    public final SwissTableMap table;

    public ElementSequence(SwissTableMap table) {
        this.table = table;
    }
}
