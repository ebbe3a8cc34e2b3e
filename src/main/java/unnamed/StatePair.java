package unnamed;

/**
 * Pairs a panel state with a flag; both are fixed. StatePairFunction builds it and StateLogger
 * reads it.
 */
final class StatePair {
    public final PanelState state;
    public final Boolean flag;

    public StatePair(PanelState state, Boolean flag) {
        this.state = state;
        this.flag = flag;
    }
}
