/*
 * Creates one OverlayEventLogger per call from four providers, each null-checked in the
 * constructor. create wraps the logger-provider holder's provider in a present Optional, which the
 * logger uses when its experiment flag is on. The caller's Optional is passed through as the
 * listener.
 */
package unnamed;

import j$.util.Optional;

import javax.inject.Provider;

public final class OverlayPresenterFactory2 {

    private final Provider interactionHolder;
    private final Provider factoryProvider;
    private final Provider loggerProvider;
    private final Provider stateProvider;

    public OverlayPresenterFactory2(Provider interactionHolder,
            Provider factoryProvider, Provider loggerProvider,
            Provider stateProvider) {
        interactionHolder.getClass();
        this.interactionHolder = interactionHolder;

        factoryProvider.getClass();
        this.factoryProvider = factoryProvider;

        loggerProvider.getClass();
        this.loggerProvider = loggerProvider;

        stateProvider.getClass();
        this.stateProvider = stateProvider;
    }

    public final OverlayEventLogger create(Optional logger) {
        // Optional.of throws NullPointerException if the holder's provider is null.
        InjectProvider provider = ((LoggerProviderHolder) factoryProvider).provider;
        Provider provider2 = loggerProvider;
        Optional listenerOptional = Optional.of(provider);
        Object loggerComponent = provider2.get();
        EventLogger2 eventLoggerComponent = (EventLogger2) loggerComponent;
        eventLoggerComponent.getClass();
        // The logger component and the elements state are fetched fresh on every call.
        Object stateHolder = ((ElementsStateProvider) stateProvider).get();
        ElementsState stateHolder2 = (ElementsState) stateHolder;
        return new OverlayEventLogger(
                interactionHolder, listenerOptional, eventLoggerComponent,
                stateHolder2, logger);
    }
}
