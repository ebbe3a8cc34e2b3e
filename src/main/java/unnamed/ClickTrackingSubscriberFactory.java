package unnamed;

/**
 * Each get() creates a new ClickTrackingSubscriber.
 */
public final class ClickTrackingSubscriberFactory implements bugp {
    private final bugu requestTransportProvider;
    private final bugu requestProvider;
    private final bugu settingsProvider;
    private final bugu converterProvider;
    private final bugu loggerProvider;

    public ClickTrackingSubscriberFactory(
            final bugu requestTransportProvider,
            final bugu requestProvider,
            final bugu settingsProvider,
            final bugu converterProvider,
            final bugu loggerProvider) {
        this.requestTransportProvider = requestTransportProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
        this.converterProvider = converterProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The transport, converter and logger are resolved now. The request and settings providers
        // are passed unresolved and are only read when a response arrives.
        return new ClickTrackingSubscriber(
                (RequestTransport) requestTransportProvider.get(),
                requestProvider,
                settingsProvider,
                (ConversionContext) converterProvider.get(),
                (EventLogger2) loggerProvider.get());
    }
}
