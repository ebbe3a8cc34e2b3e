package unnamed;

/**
 * Builds a new CachingEventLogger on every get(), so each logger has its own token cache.
 */
public final class CachingEventLoggerProvider implements Provider2
{
    private final DependencyProvider eventSenderProvider;
    private final DependencyProvider randomHolderProvider;
    private final DependencyProvider configStoreProvider;
    private final DependencyProvider flagValuesProvider;
    private final DependencyProvider tokenGeneratorProvider;

    public CachingEventLoggerProvider(
            DependencyProvider eventSenderProvider,
            DependencyProvider randomHolderProvider,
            DependencyProvider configStoreProvider,
            DependencyProvider flagValuesProvider,
            DependencyProvider tokenGeneratorProvider)
    {
        this.eventSenderProvider = eventSenderProvider;
        this.randomHolderProvider = randomHolderProvider;
        this.configStoreProvider = configStoreProvider;
        this.flagValuesProvider = flagValuesProvider;
        this.tokenGeneratorProvider = tokenGeneratorProvider;
    }

    @Override
    public final Object get() {
        // Each DelegateProvider's delegate must be set before get(). An unset delegate throws
        // IllegalStateException, here and for the config store and generator config.
        DependencyProvider senderProvider = ((DelegateProvider) eventSenderProvider).delegate;
        if (senderProvider == null) {
            throw new IllegalStateException();
        }
        EventLogSender sender = (EventLogSender) senderProvider.get();
        RandomHolder randomHolder = (RandomHolder) randomHolderProvider.get();
        DependencyProvider configHolder = configStoreProvider;
        DependencyProvider configDelegate = ((DelegateProvider) configHolder).delegate;
        if (configDelegate == null) {
            throw new IllegalStateException();
        }
        ConfigStore configStore = (ConfigStore) configDelegate.get();
        DependencyProvider flagsProvider = flagValuesProvider;
        // tokenGeneratorProvider must be a TokenGeneratorFactory. Its random provider and config
        // are read directly to build the TokenGenerator here.
        TokenGeneratorFactory generatorFactory = (TokenGeneratorFactory) tokenGeneratorProvider;
        DependencyProvider generatorRandomProvider = generatorFactory.randomProvider;
        // flagValuesProvider must be a ScopedFlagValuesProvider; any other type throws
        // ClassCastException.
        ScopedFlagValues flagValues = ((ScopedFlagValuesProvider) flagsProvider).get();
        RandomHolder random = (RandomHolder) generatorRandomProvider.get();
        DependencyProvider generatorConfigProvider = ((DelegateProvider) generatorFactory.configProvider).delegate;
        if (generatorConfigProvider == null) {
            throw new IllegalStateException();
        }
        TokenGeneratorConfig generatorConfig = (TokenGeneratorConfig) generatorConfigProvider.get();
        TokenGenerator tokens = new TokenGenerator(random, generatorConfig);
        return new CachingEventLogger(sender, randomHolder, configStore, flagValues, tokens);
    }
}
