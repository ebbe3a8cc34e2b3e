/*
 * Builds a CastIconState from a connecting flag, an awareness state and a connection status; the
 * constructor takes them in awareness, status, connecting order.
 */
package unnamed;

public final class IconStateCombiner
implements ThreeValueCombiner {
    @Override
    public final Object a(Object object, Object object2, Object object3) {
        Boolean connecting = (Boolean) object;
        CastIconAwarenessState awarenessState = (CastIconAwarenessState) object2;
        Integer connectionStatus = (Integer) object3;
        int flags = CastIconAwarenessController.DEFAULT_FLAGS;
        return new CastIconState(awarenessState, connectionStatus, connecting);
    }
}
