/*
 * A ValueConsumer that takes an ItemRenderer and passes its c field, together with the params map
 * given at construction, to handleWith on the owner's CommandRouter.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

public final class ParamsDispatcher implements ValueConsumer {
    public final DvrEndpointCommandResolver owner;
    public final Map params;

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Provider provider = this.owner.provider;
        ItemRenderer itemRenderer = (ItemRenderer) obj;
        InjectProvider router = ((DelegatingProvider) provider).delegate;
        // The router is resolved on each accept; an unset delegate throws IllegalStateException.
        if (router == null) {
            throw new IllegalStateException();
        }
        ((CommandRouter) router.get()).handleWith(itemRenderer.c, this.params);
    }

    public ParamsDispatcher(DvrEndpointCommandResolver dvrEndpointCommandResolver, Map map) {
        this.owner = dvrEndpointCommandResolver;
        this.params = map;
    }
}
