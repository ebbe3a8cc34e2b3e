/*
 * Wraps a bare PanelState in a SizeStateRequest with an absent source, the same form as
 * DEFAULT_STATE.
 */
package unnamed;

import com.google.common.base.Optional;

public final class StateWrapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        PanelState state = (PanelState) obj;
        Optional maybe = Optional.absent();
        return new SizeStateRequest(state, maybe);
    }
}
