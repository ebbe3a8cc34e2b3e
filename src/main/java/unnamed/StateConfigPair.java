package unnamed;

/**
 * Pairs a panel state with its snap state list; both are fixed.
 */
final class StateConfigPair {
    public final PanelState state;
    public final SnapStateList config;

    public StateConfigPair(PanelState state, SnapStateList config) {
        this.state = state;
        this.config = config;
    }
}
