/*
 * Builds a new ConnectivityReceiver on each get from a context, the unresolved component provider
 * and a resolved lifecycle manager.
 */
package unnamed;

import android.content.Context;

public final class ConnectivityReceiverProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider componentProvider;
    private final InjectProvider lifecycleProvider;

    public ConnectivityReceiverProvider(InjectProvider contextProvider,
                                        InjectProvider componentProvider,
                                        InjectProvider lifecycleProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        // The context comes from fields of the context provider, not from a get call.
        Context context = ((bufy) this.contextProvider).a.a;
        NavigationLifecycleManager lifecycle = (NavigationLifecycleManager) this.lifecycleProvider.get();
        // Each call registers another broadcast receiver and two more lifecycle listeners.
        return new ConnectivityReceiver(context, this.componentProvider, lifecycle);
    }
}
