/*
 * Handles a successful list response for a feedback resolver. It first dispatches the items of the
 * action response captured at construction, then the items of the incoming list response. Both
 * lists go through the command dispatcher taken from the resolver's delegating provider, with the
 * same parameter map.
 */
package unnamed;

import java.util.Map;

public final class ActionListDispatcher implements ResponseConsumer {
    public final FeedbackEndpointCommandResolver handler;
    public final ActionResponse response;
    public final Map params;

    public ActionListDispatcher(FeedbackEndpointCommandResolver handler, ActionResponse response, Map params) {
        this.handler = handler;
        this.response = response;
        this.params = params;
    }

    @Override
    public final void accept(Object value) {
        FeedbackEndpointCommandResolver handler = this.handler;
        Map params = this.params;
        ItemListResponse listResponse = (ItemListResponse) value;
        ActionResponse response = this.response;
        // The captured response may be null, and an empty list also skips dispatch, so only
        // non-empty lists reach the dispatcher; its items always go before the incoming ones.
        if (response != null && response.items.size() > 0) {
            // The provider is unwrapped again for each list rather than cached. An unset delegate
            // throws IllegalStateException before that list is dispatched, and a provider that is
            // not a DelegatingProvider fails the cast.
            InjectProvider dispatcherProvider = ((DelegatingProvider) handler.commandDispatcherProvider).delegate;
            if (dispatcherProvider == null) {
                throw new IllegalStateException();
            }
            ((CommandHandlerDispatcher) dispatcherProvider.get()).dispatchAllWith(response.items, params);
        }
        // Reached even when the captured response was null or empty, so the incoming items are
        // dispatched on their own in that case.
        if (listResponse.items.size() > 0) {
            InjectProvider dispatcherProvider = ((DelegatingProvider) handler.commandDispatcherProvider).delegate;
            if (dispatcherProvider == null) {
                throw new IllegalStateException();
            }
            ((CommandHandlerDispatcher) dispatcherProvider.get()).dispatchAllWith(listResponse.items, params);
        }
    }
}
