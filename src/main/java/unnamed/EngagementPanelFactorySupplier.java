/*
 * Builds a fresh EngagementPanelFactory on each get() from an event registry and a command
 * resolver, both taken from the controller's provider pair, plus the controller's context and
 * interaction logger.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

import javax.inject.Provider;

public final class EngagementPanelFactorySupplier implements Supplier {
    public final PanelController controller;

    public EngagementPanelFactorySupplier(PanelController panelController) {
        this.controller = panelController;
    }

    @Override
    public final Object get() {
        ProviderPair factoryComponents = this.controller.factoryComponents;
        Provider eventsProvider = factoryComponents.first;
        Context context = this.controller.getContext();
        PanelEventRegistry eventRegistry = (PanelEventRegistry) eventsProvider.get();
        // getClass() serves as a null check, so a null registry throws NullPointerException before
        // the factory is constructed.
        eventRegistry.getClass();
        Object resolver = factoryComponents.second.get();
        // The context is null-checked the same way, only after both providers have already been
        // queried.
        context.getClass();
        CommandResolver commandResolver = (CommandResolver) resolver;
        InteractionLogger interactionLogger = this.controller.interactionLogger;
        return new EngagementPanelFactory(eventRegistry, commandResolver, this.controller, interactionLogger, context);
    }
}
