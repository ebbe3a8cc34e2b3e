/*
 * Builds a new AnalyticsCommandHandler on each get call, taking its AnalyticsInitializer from the
 * injected provider at that moment.
 */
package unnamed;

/**
 * Factory class for {@link AnalyticsCommandHandler}.
 */
public final class AnalyticsCommandHandlerProvider implements Provider2 {

    private final InjectProvider initializerProvider;

    /**
     * Constructor for {@link AnalyticsCommandHandlerProvider}.
     */
    public AnalyticsCommandHandlerProvider(InjectProvider initializerProvider) {
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Object get() {
        return new AnalyticsCommandHandler((AnalyticsInitializer) initializerProvider.get());
    }
}
