/*
 * Builds a new ClickTrackingSubscriber on every get(). The transport, converter and logger are
 * resolved immediately, while the request and settings providers are handed over unresolved, so
 * they are only called when ClientSettingsConsumer handles a response.
 */
package unnamed;

public final class ClickTrackingSubscriberFactory implements Provider2 {
    private final InjectProvider requestTransportProvider;
    private final InjectProvider requestProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider converterProvider;
    private final InjectProvider loggerProvider;

    public ClickTrackingSubscriberFactory(
            final InjectProvider requestTransportProvider,
            final InjectProvider requestProvider,
            final InjectProvider settingsProvider,
            final InjectProvider converterProvider,
            final InjectProvider loggerProvider) {
        this.requestTransportProvider = requestTransportProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
        this.converterProvider = converterProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Each resolved value is cast to the constructor's type; a provider giving another type
        // fails here with ClassCastException.
        return new ClickTrackingSubscriber(
                (RequestTransport) requestTransportProvider.get(),
                requestProvider,
                settingsProvider,
                (ConversionContext) converterProvider.get(),
                (EventLogger2) loggerProvider.get());
    }
}
