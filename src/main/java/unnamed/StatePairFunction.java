/*
 * Combiner that packs a PanelState and a Boolean into a StatePair; StateLogger reads them back as
 * state and flag.
 */
package unnamed;

public final class StatePairFunction implements bvlt {
    public StatePairFunction() {
    }

    @Override
    public final Object a(Object panelState, Object isFull) {
        PanelState number = (PanelState) panelState;
        Boolean isLandscape = (Boolean) isFull;
        return new StatePair(number, isLandscape);
    }
}
