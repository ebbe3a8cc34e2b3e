package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Builds a new DeleteIntentHandler on every get(). Construction can block while the watch page
 * config is fetched.
 */
public final class DeleteIntentHandlerFactory implements Provider2 {
    private final BindingProvider contextProvider;
    private final BindingProvider intentProvider;
    private final BindingProvider configProvider;
    private final BindingProvider clockProvider;

    public DeleteIntentHandlerFactory(BindingProvider contextProvider, BindingProvider intentProvider, BindingProvider configProvider, BindingProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.intentProvider = intentProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextModuleProvider) this.contextProvider).module.context;
        // The base intent comes from the notification intents module, and the handler copies it
        // before adding any extras.
        Intent baseIntent = ((NotificationIntentsModule) ((BaseIntentProvider) this.intentProvider).moduleProvider.get()).baseIntent();
        WatchPageConfigHolder configHolder = (WatchPageConfigHolder) this.configProvider.get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        DeleteIntentHandler handler = new DeleteIntentHandler(context, baseIntent, configHolder, clock);
        return handler;
    }
}
