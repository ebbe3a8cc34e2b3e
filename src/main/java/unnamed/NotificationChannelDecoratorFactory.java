/*
 * Builds a NotificationChannelDecorator from the application context and NotificationPrefs. The
 * logger module's prepareChannels runs first, before channelsProvider is asked for the prefs. The
 * logger module itself is not passed to the decorator.
 */
package unnamed;

import android.content.Context;

public final class NotificationChannelDecoratorFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider channelsProvider;

    public NotificationChannelDecoratorFactory(InjectProvider contextProvider, InjectProvider loggerProvider, InjectProvider channelsProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.channelsProvider = channelsProvider;
    }

    @Override
    public final NotificationChannelDecorator get() {
        Context context = ((bufy) contextProvider).a.a;
        ChannelModuleInitializer loggerNode = (ChannelModuleInitializer) loggerProvider;
        Object loggerModule = loggerNode.moduleProvider.get();
        NotificationIntents loggerModuleWrapper = (NotificationIntents) loggerModule;
        // Called only for its effect, and before the prefs are fetched.
        loggerModuleWrapper.prepareChannels();
        NotificationPrefs channels = (NotificationPrefs) channelsProvider.get();
        return new NotificationChannelDecorator(context, channels);
    }
}
