/*
 * Combiner taking a PanelStateInput and a Boolean and returning a StateTriple of the Boolean, the
 * anchor and the state. VisibilityLogger casts these as first, second and third.
 */
package unnamed;

public final class StateCombiner2 implements bvlt {
    public StateCombiner2() {
    }

    @Override
    public final Object a(Object panelUpdate, Object isFullscreen) {
        PanelStateInput currentPair = (PanelStateInput) panelUpdate;
        Boolean isLandscape = (Boolean) isFullscreen;
        int unsetValue = PanelLogging.unsetValue;
        TouchReleaseType numberedThing = currentPair.getAnchor();
        PanelState number = currentPair.getState();
        return new StateTriple(isLandscape, numberedThing, number);
    }
}
