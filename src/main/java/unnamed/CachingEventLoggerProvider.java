/*
 * Builds a new CachingEventLogger on every get() from five injected providers, so each logger has
 * its own token cache. Three of the lookups go through DelegatingProviders whose delegate must
 * already be set; get() throws IllegalStateException if any of them is null. The token generator
 * is not injected but built here: the TokenGeneratorFactory supplies its RandomHolder and, through
 * another DelegatingProvider, its config.
 */
package unnamed;

public final class CachingEventLoggerProvider implements Provider2
{
    private final InjectProvider eventSenderProvider;
    private final InjectProvider randomHolderProvider;
    private final InjectProvider configStoreProvider;
    private final InjectProvider flagValuesProvider;
    private final InjectProvider tokenGeneratorProvider;

    public CachingEventLoggerProvider(
            InjectProvider eventSenderProvider,
            InjectProvider randomHolderProvider,
            InjectProvider configStoreProvider,
            InjectProvider flagValuesProvider,
            InjectProvider tokenGeneratorProvider)
    {
        this.eventSenderProvider = eventSenderProvider;
        this.randomHolderProvider = randomHolderProvider;
        this.configStoreProvider = configStoreProvider;
        this.flagValuesProvider = flagValuesProvider;
        this.tokenGeneratorProvider = tokenGeneratorProvider;
    }

    @Override
    public final Object get() {
        // The cast requires eventSenderProvider to be a DelegatingProvider; any other type fails
        // with ClassCastException.
        InjectProvider senderProvider = ((DelegatingProvider) eventSenderProvider).delegate;
        if (senderProvider == null) {
            throw new IllegalStateException();
        }
        EventLogSender sender = (EventLogSender) senderProvider.get();
        RandomHolder randomHolder = (RandomHolder) randomHolderProvider.get();
        InjectProvider configHolder = configStoreProvider;
        InjectProvider configDelegate = ((DelegatingProvider) configHolder).delegate;
        if (configDelegate == null) {
            throw new IllegalStateException();
        }
        ConfigSource configStore = (ConfigSource) configDelegate.get();
        InjectProvider flagsProvider = flagValuesProvider;
        // get() is never called on tokenGeneratorProvider; only its fields are read. The
        // generator's RandomHolder comes from the factory's own provider, not from
        // randomHolderProvider.
        TokenGeneratorFactory generatorFactory = (TokenGeneratorFactory) tokenGeneratorProvider;
        InjectProvider generatorRandomProvider = generatorFactory.randomProvider;
        // flagValuesProvider must be a ScopedFlagValuesProvider, whose typed get() is used here.
        ScopedFlagValues flagValues = ((ScopedFlagValuesProvider) flagsProvider).get();
        RandomHolder random = (RandomHolder) generatorRandomProvider.get();
        InjectProvider generatorConfigProvider = ((DelegatingProvider) generatorFactory.configProvider).delegate;
        if (generatorConfigProvider == null) {
            throw new IllegalStateException();
        }
        TokenGeneratorConfig generatorConfig = (TokenGeneratorConfig) generatorConfigProvider.get();
        TokenGenerator tokens = new TokenGenerator(random, generatorConfig);
        return new CachingEventLogger(sender, randomHolder, configStore, flagValues, tokens);
    }
}
