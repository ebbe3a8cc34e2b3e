/*
 * Assembles an ActionsNotificationDecorator from six injected providers each time get() is called.
 * Each provider is cast to a specific provider type before use, so a provider of another type
 * throws ClassCastException. The broadcast intent becomes the decorator's clickIntent and the
 * activity intent its dismissIntent. The logger module's prepareActions runs before the decorator
 * is built.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class ActionsNotificationDecoratorFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider configProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider clickIntentProvider;
    private final InjectProvider dismissIntentProvider;
    private final InjectProvider loggerProvider;

    public ActionsNotificationDecoratorFactory(InjectProvider contextProvider, InjectProvider configProvider, InjectProvider clientProvider, InjectProvider clickIntentProvider, InjectProvider dismissIntentProvider, InjectProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.clickIntentProvider = clickIntentProvider;
        this.dismissIntentProvider = dismissIntentProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        LoadingConfigSource config = (LoadingConfigSource) configProvider.get();
        IconSourceProviderHolder holder = (IconSourceProviderHolder) clientProvider;
        Object clientObj = holder.provider.get();
        // requireNonNull throws on a null icon source, so the Optional always holds a value and
        // the decorator's loggingSource.get() can succeed.
        Optional client = Optional.of(Objects.requireNonNull(clientObj));
        BroadcastIntentProvider clickIntentNode = (BroadcastIntentProvider) clickIntentProvider;
        Object clickModule = clickIntentNode.moduleProvider.get();
        NotificationIntents clickModuleStore = (NotificationIntents) clickModule;
        // The decorator uses this as the base intent for broadcast (0x10) actions.
        Intent clickIntent = clickModuleStore.broadcastIntent();
        ActivityIntentProvider dismissNode = (ActivityIntentProvider) dismissIntentProvider;
        Object dismissModule = dismissNode.moduleProvider.get();
        NotificationIntents dismissModuleStore = (NotificationIntents) dismissModule;
        // The decorator uses this as the base intent for opt-out and activity actions.
        Intent dismissIntent = dismissModuleStore.activityIntent();
        ModuleInitializer loggerNode = (ModuleInitializer) loggerProvider;
        Object loggerModule = loggerNode.moduleProvider.get();
        NotificationIntents loggerModuleStore = (NotificationIntents) loggerModule;
        // Called only for its effect; the logger module itself is not passed on.
        loggerModuleStore.prepareActions();
        return new ActionsNotificationDecorator(context, config, client, clickIntent, dismissIntent);
    }
}
