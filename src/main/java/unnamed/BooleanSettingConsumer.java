/*
 * Turns each Boolean that EventSubscriber's subscription delivers into a Command carrying a
 * ChannelSettings extension, and hands that command to the subscriber's dispatcher sink.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class BooleanSettingConsumer implements ValueConsumer {
    public final EventSubscriber subscriber;

    public BooleanSettingConsumer(EventSubscriber eventSubscriber) {
        this.subscriber = eventSubscriber;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
        GeneratedExtension channelSettingsExtension = ChannelSettings.channelSettingsExtension;
        EntityOverviewBuilder builder = (EntityOverviewBuilder) ChannelSettings.DEFAULT_INSTANCE.newBuilderForType();
        // The settings message is built with enabled set to true before it is attached to the
        // command as the extension.
        builder.setEnabled(true);
        ChannelSettings channelSettings2 = (ChannelSettings) builder.build();
        EventSubscriber eventSubscriber = this.subscriber;
        commandBuilder.setExtension(channelSettingsExtension, channelSettings2);
        Command command = (Command) commandBuilder.build();
        // Dispatch goes through the subscriber's sink field, so the EventSubscriber must have been
        // built with a dispatcher.
        eventSubscriber.sink.dispatch(command);
    }
}
