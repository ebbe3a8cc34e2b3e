package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Sends a command whose channel settings have enabled set to true for every value received; the
 * value does not change the command.
 */
public final class BooleanSettingConsumer implements ValueConsumer {
    public final EventSubscriber subscriber;

    public BooleanSettingConsumer(EventSubscriber eventSubscriber) {
        this.subscriber = eventSubscriber;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
        GeneratedExtension channelSettingsExtension = ChannelSettings.channelSettingsExtension;
        ChannelSettingsBuilder builder = (ChannelSettingsBuilder) ChannelSettings.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ChannelSettings channelSettings = (ChannelSettings) builder.instance;
        channelSettings.bitField0_ |= 1;
        channelSettings.enabled = true;
        ChannelSettings channelSettings2 = (ChannelSettings) builder.build();
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(channelSettingsExtension);
        // Rejects an extension registered for another containing message type before any field is
        // set.
        if (extension.containingTypeDefaultInstance != commandBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        EventSubscriber eventSubscriber = this.subscriber;
        commandBuilder.copyOnWrite();
        commandBuilder.ensureExtensionsAreMutable().setField(extension.descriptor, extension.singularToFieldSetType(channelSettings2));
        Command command = (Command) commandBuilder.build();
        eventSubscriber.sink.send(command);
    }
}
