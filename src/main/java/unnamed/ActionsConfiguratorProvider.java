/*
 * Hands out the ViewActionsConfigurator held by a ConverterRegistry, reading
 * registry.streamProvider on each get.
 */
package unnamed;

import javax.inject.Provider;

public final class ActionsConfiguratorProvider implements Provider {
    public final ConverterRegistry registry;

    public ActionsConfiguratorProvider(ConverterRegistry registry) {
            this.registry = registry;
    }

    @Override
    public final Object get() {
            return registry.streamProvider;
    }
}
