/*
 * Builds DvrEndpointCommandResolver instances from injected providers. The constructor only
 * null-checks and stores the five providers. Each create call pulls values from them at that
 * moment and passes them, together with the caller's provider, to a new resolver.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;
import j$.util.Optional;

public final class DvrEndpointCommandResolverFactory {
    private final Provider requestSenderProvider;
    private final Provider eventBusProvider;
    private final Provider errorReporterProvider;
    private final Provider resourcesProvider;
    private final Provider commandLoggerProvider;

    public DvrEndpointCommandResolverFactory(Provider requestSenderProvider, Provider eventBusProvider, Provider errorReporterProvider, Provider resourcesProvider, Provider commandLoggerProvider) {
        // getClass() serves as the null check, so a null provider fails at construction rather
        // than on the first create call.
        requestSenderProvider.getClass();
        this.requestSenderProvider = requestSenderProvider;
        eventBusProvider.getClass();
        this.eventBusProvider = eventBusProvider;
        errorReporterProvider.getClass();
        this.errorReporterProvider = errorReporterProvider;
        resourcesProvider.getClass();
        this.resourcesProvider = resourcesProvider;
        commandLoggerProvider.getClass();
        this.commandLoggerProvider = commandLoggerProvider;
    }

    public final DvrEndpointCommandResolver create(Provider provider) {
        RequestTransport requestSender = Objects.requireNonNull((RequestTransport) requestSenderProvider.get());
        ComponentRegistry eventBus = Objects.requireNonNull((ComponentRegistry) eventBusProvider.get());
        // The error reporter provider must be an OptionalBindingProvider holding an
        // OptionalHolder2; any other type throws ClassCastException.
        OptionalBindingProvider errorReporterSource = (OptionalBindingProvider) this.errorReporterProvider;
        // Use the bound error reporter if present, else fall back to the default provider
        ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((OptionalHolder2) errorReporterSource.optionalProvider).value)
                .orElseGet(errorReporterSource.defaultProvider::get);
        // requireNonNull turns a provider that returns null into an immediate
        // NullPointerException.
        StringResolver resources = Objects.requireNonNull((StringResolver) resourcesProvider.get());
        DvrRecordingHandler commandLogger = Objects.requireNonNull((DvrRecordingHandler) commandLoggerProvider.get());
        // A null provider argument throws NullPointerException only after all dependencies have
        // been fetched.
        return new DvrEndpointCommandResolver(requestSender, eventBus, errorReporter, resources, commandLogger, Objects.requireNonNull(provider));
    }
}
