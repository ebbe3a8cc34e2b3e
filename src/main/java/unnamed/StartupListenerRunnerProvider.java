/*
 * Builds a new StartupListenerRunner on each get(), reading its three inputs straight from fields
 * of the injected providers rather than calling their get() methods.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class StartupListenerRunnerProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider lateListenersProvider;
    private final InjectProvider listenersProvider;

    public StartupListenerRunnerProvider(final InjectProvider configProvider, final InjectProvider lateListenersProvider, final InjectProvider listenersProvider) {
        this.configProvider = configProvider;
        this.lateListenersProvider = lateListenersProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        // A fresh ContextMapHolder on every call, made from the context and map held by
        // configProvider.
        final ContextMapHolder config = new ContextMapHolder((Context)((bufy)((ComponentArgs) this.configProvider).contextFactory).a.a, (Map)((OptionalHolder2) ((ComponentArgs) this.configProvider).mapFactory).value);
        final Map lateListeners = (Map)((OptionalHolder2) this.lateListenersProvider).value;
        // The AbstractProviderMap map becomes firstListeners and the lateListenersProvider map becomes
        // lateListeners, matching the constructor order.
        return new StartupListenerRunner(config, ((AbstractProviderMap) this.listenersProvider).map, lateListeners);
    }
}
