/*
 * A ValueConsumer that takes a SlotRenderer and passes its items, together with the params map
 * given at construction, to handleWith on the owner's CommandRouter.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

public final class ResponseDispatcher implements ValueConsumer {
    public final DvrEndpointCommandResolver owner;
    public final Map params;

    public ResponseDispatcher(DvrEndpointCommandResolver dvrEndpointCommandResolver, Map map) {
        this.owner = dvrEndpointCommandResolver;
        this.params = map;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Provider provider = this.owner.provider;
        SlotRenderer slotRenderer = (SlotRenderer) obj;
        InjectProvider router = ((DelegatingProvider) provider).delegate;
        // The router is resolved on each accept; an unset delegate throws IllegalStateException
        // and nothing is dispatched.
        if (router == null) {
            throw new IllegalStateException();
        }
        ((CommandRouter) router.get()).handleWith(slotRenderer.items, this.params);
    }
}
