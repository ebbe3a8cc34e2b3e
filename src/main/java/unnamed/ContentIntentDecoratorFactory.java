/*
 * Builds a ContentIntentDecorator each time get() is called, from the application context, two
 * notification intents, the app config source and an intent validator. Unlike the actions factory,
 * it makes the activity intent the decorator's clickIntent and the broadcast intent its
 * dismissIntent. Each provider is cast to its expected provider type, so a mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import j$.util.Optional;

public final class ContentIntentDecoratorFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clickIntentProvider;
    private final InjectProvider dismissIntentProvider;
    private final InjectProvider configProvider;
    private final InjectProvider intentValidatorProvider;

    public ContentIntentDecoratorFactory(InjectProvider contextProvider, InjectProvider clickIntentProvider, InjectProvider dismissIntentProvider, InjectProvider configProvider, InjectProvider intentValidatorProvider) {
        this.contextProvider = contextProvider;
        this.clickIntentProvider = clickIntentProvider;
        this.dismissIntentProvider = dismissIntentProvider;
        this.configProvider = configProvider;
        this.intentValidatorProvider = intentValidatorProvider;
    }

    @Override
    public final Object get() {
        // Provide Context
        bufy contextHolder = (bufy) contextProvider;
        Context context = contextHolder.a.a;

        // Provide the activity Intent
        ActivityIntentProvider actionType = (ActivityIntentProvider) clickIntentProvider;
        Object actionObj = actionType.moduleProvider.get();
        NotificationIntents actionContext = (NotificationIntents) actionObj;
        // This intent opens an activity when the payload has presence bit 2.
        Intent clickIntent = actionContext.activityIntent();

        // Provide the broadcast Intent
        BroadcastIntentProvider navType = (BroadcastIntentProvider) dismissIntentProvider;
        Object navObj = navType.moduleProvider.get();
        NotificationIntents navContext = (NotificationIntents) navObj;
        // This intent is sent as a broadcast when the payload has presence bit 4.
        Intent dismissIntent = navContext.broadcastIntent();

        // Provide config
        AppConfigSource configResource = (AppConfigSource) configProvider.get();

        // Wrap Optional
        IntentValidatorProviderHolder intentValidatorWrapper = (IntentValidatorProviderHolder) intentValidatorProvider;
        Object validatorObj = intentValidatorWrapper.provider.get();
        // Optional.of rejects null with a NullPointerException, so the decorator's get() on this
        // Optional always finds a value.
        Optional intentValidator = Optional.of(validatorObj);

        // Return new instance with all dependencies
        return new ContentIntentDecorator(context, clickIntent, dismissIntent, configResource, intentValidator);
    }
}
