/*
 * Sends a handoff log event the next time the event dispatcher reports a new screen. The handler
 * checks two flags that are set outside this class. handoffPending makes it log a visual element
 * carrying the autoconnect handoff feature type through the event's logger, and unregisterPending
 * makes it unregister this controller from the dispatcher. Each flag is cleared after its action
 * runs, so each action happens once per time the flag is set.
 */
package unnamed;

import dagger.Lazy;

public final class HandoffController {
    public final ClientConfig clientConfig;
    public final InteractionLogger connection;
    public final bwjr eventListener = new bwjr();
    public boolean unregisterPending = false;
    public boolean handoffPending = false;
    public final EventDispatcher screenRegistry;
    public final Lazy messageFactory;
    public final TimeSource clock;

    public HandoffController(ClientConfig config, InteractionLogger connection, EventDispatcher eventBus, Lazy messageFactory, TimeSource clock) {
        this.clientConfig = config;
        this.connection = connection;
        this.screenRegistry = eventBus;
        this.messageFactory = messageFactory;
        this.clock = clock;
    }

    /**
     * Builds a visual element proto with element id 173664 and enabled set to true. It attaches
     * client log metadata whose extension carries the number of
     * HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT, and logs the result as a LogEvent with null as its
     * second argument.
     */
    public static final void sendHandoffRequest(InteractionLogger logger) {
        VisualElementProtoBuilder visualElementProtoBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();

        // copyOnWrite runs before every write to the builder's instance, and each bitField OR
        // marks the field just written as present, with bits 2, 0x20 and later 0x40.
        visualElementProtoBuilder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) visualElementProtoBuilder.instance;
        visualElementProto.bitField |= 2;
        visualElementProto.elementId = 173664;
        visualElementProtoBuilder.copyOnWrite();
        VisualElementProto visualElementProto2 = (VisualElementProto) visualElementProtoBuilder.instance;
        visualElementProto2.bitField |= 0x20;
        visualElementProto2.enabled = true;

        ClientLogMetadataBuilder clientLogMetadataBuilder = (ClientLogMetadataBuilder) ClientLogMetadata.DEFAULT_INSTANCE.createBuilder();

        ClientLogExtensionBuilder clientLogExtensionBuilder = (ClientLogExtensionBuilder) ClientLogExtension.DEFAULT_INSTANCE.createBuilder();

        AutoconnectFeatureType handoffFeatureType = AutoconnectFeatureType.HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT;
        clientLogExtensionBuilder.copyOnWrite();
        ClientLogExtension clientLogExtension = (ClientLogExtension) clientLogExtensionBuilder.instance;
        clientLogExtension.featureType = handoffFeatureType.number;
        clientLogExtension.bitField |= 2;
        ClientLogExtension extension = (ClientLogExtension) clientLogExtensionBuilder.build();
        clientLogMetadataBuilder.copyOnWrite();
        ClientLogMetadata clientLogMetadata = (ClientLogMetadata) clientLogMetadataBuilder.instance;
        // getClass on the extension, and later on the metadata, acts as a null check before the
        // value is stored.
        extension.getClass();
        clientLogMetadata.extension = extension;
        clientLogMetadata.bitField |= 0x2000;
        ClientLogMetadata metadata = (ClientLogMetadata) clientLogMetadataBuilder.build();
        visualElementProtoBuilder.copyOnWrite();
        VisualElementProto visualElementProto3 = (VisualElementProto) visualElementProtoBuilder.instance;
        metadata.getClass();
        visualElementProto3.metadata = metadata;
        visualElementProto3.bitField |= 0x40;
        VisualElementProto visualElementProto4 = (VisualElementProto) visualElementProtoBuilder.build();
        LogEvent logEvent = new LogEvent(visualElementProto4, null);
        logger.log(logEvent);
    }

    @Subscribe
    public void handleInteractionLoggingNewScreenEvent(NewScreenEvent newScreenEvent) {
        // The handoff event is sent before any unregister, so when both flags are set the event is
        // still logged before the controller stops receiving events.
        if (this.handoffPending) {
            sendHandoffRequest(newScreenEvent.logger);
            this.handoffPending = false;
        }
        if (this.unregisterPending) {
            this.screenRegistry.unregister(this);
            this.unregisterPending = false;
        }
    }
}
