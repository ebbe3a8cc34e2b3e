/*
 * Stores each value, cast to DragStateSnapshot, in the interceptor's resizeState, which both touch
 * methods read on their next call.
 */
package unnamed;

public final class SizeStateUpdater implements ValueConsumer {
    public final PanelTouchInterceptor interceptor;

    public SizeStateUpdater(PanelTouchInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final void accept(Object obj) {
        this.interceptor.resizeState = (DragStateSnapshot) obj;
    }
}
