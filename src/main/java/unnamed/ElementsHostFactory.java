/*
 * Builds ElementsHost instances on demand from six injected providers. create resolves the current
 * activity from the activity provider's holder. It then pulls a loader, a registry, services and a
 * handler factory from the other providers and passes them, with the caller's event logger, to a
 * new ElementsHost. The context provider is passed through unresolved. Every provider except the
 * activity one is null-checked in the constructor.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import javax.inject.Provider;

public final class ElementsHostFactory {
    private final Provider activityProvider;
    private final Provider contextProvider;
    private final Provider controllerProvider;
    private final Provider visibilityProvider;
    private final Provider servicesProvider;
    private final Provider viewProvider;

    public ElementsHostFactory(Provider activityProvider, Provider contextProvider, Provider controllerProvider, Provider visibilityProvider, Provider servicesProvider, Provider viewProvider) {
        this.activityProvider = activityProvider;
        contextProvider.getClass();
        this.contextProvider = contextProvider;
        controllerProvider.getClass();
        this.controllerProvider = controllerProvider;
        visibilityProvider.getClass();
        this.visibilityProvider = visibilityProvider;
        servicesProvider.getClass();
        this.servicesProvider = servicesProvider;
        viewProvider.getClass();
        this.viewProvider = viewProvider;
    }

    public final ElementsHost create(EventLogger eventLogger) {
        // The casts require the activity provider to be an ActivityProvider whose holder is an
        // OptionalHolder2; any other type throws ClassCastException.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityProvider) activityProvider).holder).value;
        // A null activity throws before any of the other providers are read.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        } else {
            Provider contextProvider = this.contextProvider;
            ElementsLoader loader = (ElementsLoader) controllerProvider.get();
            loader.getClass();
            Provider visibilityProvider = this.visibilityProvider;
            Provider servicesProvider = this.servicesProvider;
            // The registry is read without a null check and is cast to ComponentRegistry2 only in
            // the ElementsHost call.
            Object registry = visibilityProvider.get();
            ElementsServices services = (ElementsServices) servicesProvider.get();
            services.getClass();
            // The view provider must be a DelegatingProvider whose delegate is set; an unset
            // delegate throws IllegalStateException before the handler factory is fetched.
            InjectProvider container = ((DelegatingProvider) viewProvider).delegate;
            if (container == null) throw new IllegalStateException();
            HandlerFactory2 handlerFactory2 = (HandlerFactory2) container.get();
            handlerFactory2.getClass();
            return new ElementsHost(activity, contextProvider, loader, (ComponentRegistry2) registry, services, handlerFactory2, eventLogger);
        }
    }
}
