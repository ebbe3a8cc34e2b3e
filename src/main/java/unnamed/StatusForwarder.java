/*
 * Wraps each ComponentBindingEvent in a ComponentBindingDispatch and passes it to the owning
 * PlaybackStateManager's dispatch with an empty list of listener groups.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
public final class StatusForwarder
        implements ValueConsumer {
    public final PlaybackStateManager owner;

    public StatusForwarder(PlaybackStateManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ComponentBindingEvent update = (ComponentBindingEvent) obj;
        ComponentBindingDispatch dispatch = new ComponentBindingDispatch(update);
        owner.dispatch(dispatch, ImmutableList.of());
    }
}
