/*
 * Provider that builds a new ExecutorModule on each get from three executor providers and two flag
 * providers. The flag providers are cast to ProviderHolder13, and the provider inside each is read
 * directly and wrapped in Optional.of.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import j$.util.Optional;

public final class ExecutorModuleFactory implements Provider2 {
    private final InjectProvider primaryProvider;
    private final InjectProvider secondaryProvider;
    private final InjectProvider tertiaryProvider;
    private final InjectProvider contextFlagProvider;
    private final InjectProvider listenerFlagProvider;
    public ExecutorModuleFactory(
            InjectProvider primaryProvider,
            InjectProvider secondaryProvider,
            InjectProvider tertiaryProvider,
            InjectProvider contextFlagProvider,
            InjectProvider listenerFlagProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.contextFlagProvider = contextFlagProvider;
        this.listenerFlagProvider = listenerFlagProvider;
    }
    @Override
    public final Object get() {
        // Optional.of throws NullPointerException if an inner provider returns null, so on this
        // path the empty case that ExecutorModule treats as false never arises. A flag provider
        // that is not a ProviderHolder13 fails with ClassCastException.
        return new ExecutorModule(
                (ListeningScheduledExecutorService) primaryProvider.get(),
                (ListeningScheduledExecutorService) secondaryProvider.get(),
                (ListeningScheduledExecutorService) tertiaryProvider.get(),
                Optional.of(((ProviderHolder13) contextFlagProvider).provider.get()),
                Optional.of(((ProviderHolder13) listenerFlagProvider).provider.get()));
    }
}
