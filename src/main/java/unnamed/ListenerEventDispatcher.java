/*
 * Turns each EventMessage result into an EndpointEvent and hands it to every EndpointListener in
 * the registry, but only when bit 2 of the metadata flags is set; delays and cancellations are
 * ignored.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class ListenerEventDispatcher implements DelayableResultCallback {
    private final ListenerRegistry4 listenerRegistry;

    public ListenerEventDispatcher(ListenerRegistry4 listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public final void onDelay(long l) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(Object obj) {
        // Any other result type, null included, throws IllegalArgumentException.
        if (!(obj instanceof EventMessage)) {
            throw new IllegalArgumentException();
        }

        EventMessage eventMessage2 = (EventMessage) obj;

        EventMetadata eventMetadata = eventMessage2.metadata;
        // Missing metadata is read through the default instance.
        if (eventMetadata == null) {
            eventMetadata = EventMetadata.DEFAULT_INSTANCE;
        }

        // With bit 2 clear the result is dropped and no listener is called.
        if ((eventMetadata.flags & 2) != 0) {
            EndpointPayload endpointPayload;
            EventMessage eventMessage3 = eventMessage2;
            EventMetadata eventMetadata2 = eventMessage3.metadata;
            if (eventMetadata2 == null) {
                eventMetadata2 = EventMetadata.DEFAULT_INSTANCE;
            }
            EndpointPayload endpointPayload2 = eventMetadata2.payload;
            // A missing payload is replaced by the default, so listeners get a non-null payload.
            if (endpointPayload2 == null) {
                endpointPayload = EndpointPayload.DEFAULT_INSTANCE;
            } else {
                endpointPayload = endpointPayload2;
            }

            // Creating the new EndpointEvent object.
            Objects.requireNonNull(endpointPayload);
            EndpointEvent endpointEvent = new EndpointEvent(null, endpointPayload, null, null, null);

            // Notify every registered EndpointListener.
            Collection collection = this.listenerRegistry.getListeners(EndpointListener.class);

            // A null collection means no listener is called; listeners run in collection order on
            // the calling thread, and one that throws stops the rest.
            if (collection != null) {
                for (Object obj2 : collection) {
                    ((EndpointListener) obj2).onEndpoint(endpointEvent);
                }
            }
        }
    }
}
