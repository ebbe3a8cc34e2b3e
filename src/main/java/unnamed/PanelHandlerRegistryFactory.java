/*
 * Provider that builds a new PanelHandlerRegistry on each get() call, reading the handler set from
 * the injected provider, which must be an OptionalHolder2.
 */
package unnamed;

import java.util.Set;

public final class PanelHandlerRegistryFactory implements Provider2 {

    public final InjectProvider handlersProvider;

    public PanelHandlerRegistryFactory(final InjectProvider provider) {
        super();

        this.handlersProvider = provider;
    }

    @Override
    public final Object get() {
        Set handlers = (Set) ((OptionalHolder2) handlersProvider).value;

        return new PanelHandlerRegistry(handlers);
    }
}
