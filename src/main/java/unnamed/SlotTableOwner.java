package unnamed;

/**
 * Holds the SwissTableMap whose keys SlotFlowCollector emits.
 */
final class SlotTableOwner {
    public final SwissTableMap table;

    public SlotTableOwner(SwissTableMap table) {
        this.table = table;
    }
}
