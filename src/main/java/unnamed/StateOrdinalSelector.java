package unnamed;

/**
 * Returns the given height for the {@link PanelState} with ordinal 3, and 0 for any other state.
 */
public final class StateOrdinalSelector implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        int baseHeight = (Integer) arg1;
        PanelState newState = (PanelState) arg2;
        int ordinal = newState.ordinal();
        // Only ordinal 3 keeps baseHeight, which matches the target chosen in
        // SelectionStateCombiner.
        return ordinal == 0 || ordinal == 1 || ordinal != 3 ? 0 : baseHeight;
    }
}
