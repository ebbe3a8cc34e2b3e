package unnamed;

import j$.util.Optional;

/**
 * Each get() builds a new ExecutorModule from the current values of its five providers.
 */
public final class ExecutorModuleFactory implements Provider2 {
    private final InstanceProvider primaryProvider;
    private final InstanceProvider secondaryProvider;
    private final InstanceProvider tertiaryProvider;
    private final InstanceProvider contextFlagProvider;
    private final InstanceProvider listenerFlagProvider;
    public ExecutorModuleFactory(
            InstanceProvider primaryProvider,
            InstanceProvider secondaryProvider,
            InstanceProvider tertiaryProvider,
            InstanceProvider contextFlagProvider,
            InstanceProvider listenerFlagProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.contextFlagProvider = contextFlagProvider;
        this.listenerFlagProvider = listenerFlagProvider;
    }
    @Override
    public final Object get() {
        return new ExecutorModule(
                (ListeningScheduledExecutor) primaryProvider.get(),
                (ListeningScheduledExecutor) secondaryProvider.get(),
                (ListeningScheduledExecutor) tertiaryProvider.get(),
                Optional.of(((ProviderHolder13) contextFlagProvider).provider.get()),
                Optional.of(((ProviderHolder13) listenerFlagProvider).provider.get()));
    }
}
