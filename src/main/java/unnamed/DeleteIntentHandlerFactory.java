/*
 * Builds a fresh DeleteIntentHandler on every get call from four injected bindings: the context,
 * the base intent, the WatchPageConfigHolder and the TimeSource. The handler's constructor may
 * wait on the config stream, so get can block on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class DeleteIntentHandlerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider intentProvider;
    private final InjectProvider configProvider;
    private final InjectProvider clockProvider;

    public DeleteIntentHandlerFactory(InjectProvider contextProvider, InjectProvider intentProvider, InjectProvider configProvider, InjectProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.intentProvider = intentProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        // The intent provider must be a BaseIntentProvider, because the base intent comes from the
        // NotificationIntentsModule it exposes and not from the provider's own get.
        Intent baseIntent = ((NotificationIntentsModule) ((BaseIntentProvider) this.intentProvider).moduleProvider.get()).baseIntent();
        WatchPageConfigHolder configHolder = (WatchPageConfigHolder) this.configProvider.get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        DeleteIntentHandler handler = new DeleteIntentHandler(context, baseIntent, configHolder, clock);
        return handler;
    }
}
