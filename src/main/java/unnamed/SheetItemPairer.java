package unnamed;

/**
 * Pairs the latest panel state with the latest item list.
 */
public final class SheetItemPairer implements Function3 {
    @Override
    public final Object apply(Object p0, Object p1) {
        PanelState state = (PanelState) p0;
        ImmutableList config = (ImmutableList) p1;
        return new StateConfigPair(state, config);
    }
}
