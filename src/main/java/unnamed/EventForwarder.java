/*
 * Wraps each PanelState it receives in a SizeStateRequest with no completion action and pushes it
 * to the view model's visibility relay.
 */
package unnamed;

import com.google.common.base.Optional;

public final class EventForwarder implements ValueConsumer {
    public final PanelStateViewModel bus;

    @Override
    public final void accept(Object o) {
        PanelState state = (PanelState) o;
        bus.visibilityRelay.accept(new SizeStateRequest(state, Optional.absent()));
    }

    public EventForwarder(PanelStateViewModel bus) {
        this.bus = bus;
    }
}
