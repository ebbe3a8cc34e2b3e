/*
 * Builds ElementsViewBinder instances for a command, always targeting
 * provider_injected_elements_view. The constructor rejects null providers. Each create call builds
 * a new ObserverSpecFactory from the source provider's fields and takes a
 * ProtoExtensionHolderFactory and an EventLogger2 from the other two providers.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class ElementsViewBinderFactory {
    private final Provider eventLoggerProvider;
    private final Provider factoryProvider;
    private final Provider sourceProvider;

    public ElementsViewBinderFactory(Provider sourceProvider, Provider factoryProvider, Provider eventLoggerProvider) {
        Objects.requireNonNull(sourceProvider);
        this.sourceProvider = sourceProvider;
        Objects.requireNonNull(factoryProvider);
        this.factoryProvider = factoryProvider;
        Objects.requireNonNull(eventLoggerProvider);
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public final ElementsViewBinder create(Command command) {
        Objects.requireNonNull(command);
        // The cast requires sourceProvider to be a SpecProviderSource. Its fields are read
        // directly, and get is never called on it.
        SpecProviderSource specProviderSource = (SpecProviderSource) this.sourceProvider;
        InjectProvider extraProvider = specProviderSource.extraProvider;
        InjectProvider scopeProvider = specProviderSource.scopeProvider;
        InjectProvider stateProvider = specProviderSource.stateProvider;
        InjectProvider metricsProvider = specProviderSource.metricsProvider;
        InjectProvider clockProvider = specProviderSource.clockProvider;
        InjectProvider loggerProvider = specProviderSource.loggerProvider;
        InjectProvider runtimeProvider = specProviderSource.runtimeProvider;
        // A fresh ObserverSpecFactory is assembled from the source's fields on every create.
        ObserverSpecFactory specProviders = new ObserverSpecFactory(specProviderSource.specSource, runtimeProvider, loggerProvider, clockProvider, metricsProvider, stateProvider, scopeProvider, extraProvider);
        // Both get calls run once per create. A null from either ends in NullPointerException
        // before the binder is constructed.
        ProtoExtensionHolderFactory test = (ProtoExtensionHolderFactory) this.factoryProvider.get();
        Objects.requireNonNull(test);
        EventLogger2 test2 = (EventLogger2) this.eventLoggerProvider.get();
        Objects.requireNonNull(test2);
        return new ElementsViewBinder(command, specProviders, test, test2);
    }
}
