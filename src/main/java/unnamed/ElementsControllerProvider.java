/*
 * Provider whose get() builds a new services object on every call. It sets a fixed layout
 * direction mode and flag value on the builder and adds an interaction logger that is created from
 * the stored factory and logger.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsControllerProvider implements Provider {
    public final HandlerFactory2 controllerFactory;
    public final EventLogger elementsConfig;

    public ElementsControllerProvider(HandlerFactory2 controllerFactory, EventLogger elementsConfig) {
        this.controllerFactory = controllerFactory;
        this.elementsConfig = elementsConfig;
    }

    @Override
    public final Object get() {
        BindingContext defaultOptions = BindingContext.DEFAULT;
        LocalElementsServicesBuilder builder = new LocalElementsServicesBuilder();
        builder.layoutDirectionMode = 1;
        builder.initializedFlags = 15;

        HandlerFactory2 controllerFactory = this.controllerFactory;
        EventLogger elementsConfig = this.elementsConfig;
        // The factory and logger are copied to locals so the lambda captures those values and not
        // this; create runs only when the Lazy invokes the lambda, not during get().
        builder.interactionLogger = Lazy.of(() ->
                controllerFactory.create(elementsConfig));
        return builder.build();
    }
}
