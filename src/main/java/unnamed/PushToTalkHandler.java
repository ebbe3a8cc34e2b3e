/*
 * Handles a command that carries PushToTalkSettings. It picks the start or stop target id from the
 * current PUSH_TO_TALK setting and sends a ClientRequest holding that id, as bytes, through
 * DataStore under the settings' data channel label.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class PushToTalkHandler implements CommandHandler {

    private final DataStore sender;
    private final ClientSettingsStore settings;

    public PushToTalkHandler(DataStore sender, ClientSettingsStore settings) {
        this.sender = sender;
        this.settings = settings;
    }

    @Override
    public final void handle(Command command) {
        throw null;
    }

    @Override
    public final void handleWith(Command command, Map extensions) {
        if (!command.hasExtension(PushToTalkSettings.extension)) {
            return;
        }
        Object settingsValue = command.getExtension(PushToTalkSettings.extension);
        ClientSettingsStore settings = this.settings;
        PushToTalkSettings pushToTalkSettings = (PushToTalkSettings) settingsValue;
        String targetVid;
        // A true setting picks the start target and false the stop target; a missing Boolean
        // throws NullPointerException on unboxing.
        if (((Boolean) settings.getValue(DarkThemeTypeEnum.PUSH_TO_TALK))) {
            targetVid = pushToTalkSettings.pttStartTargetVid;
        } else {
            targetVid = pushToTalkSettings.pttStopTargetVid;
        }
        DataStore sender = this.sender;
        String dataChannelLabel = pushToTalkSettings.dataChannelLabel;
        ClientRequestBuilder builder = (ClientRequestBuilder) ClientRequest.DEFAULT_INSTANCE.newBuilderForType();
        builder.copyOnWrite();
        ClientRequest instance = (ClientRequest) builder.instance;
        // A null target id throws NullPointerException here, before the message is changed; bit 2
        // marks targetVid as set.
        targetVid.getClass();
        instance.bitField0 |= 2;
        instance.targetVid = targetVid;
        sender.send(dataChannelLabel, ((ClientRequest) builder.build()).toByteArray());
    }
}
