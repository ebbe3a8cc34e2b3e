/*
 * Protobuf-lite builder for the client setting executor command, whose repeated field 1 holds
 * UnpluggedClientSetting messages; it declares no setters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand;

/**
 * Builder for UnpluggedClientSettingExecutorCommandOuterClass.UnpluggedClientSettingExecutorCommand, seeded from its shared default instance.
 */
public final class UnpluggedClientSettingExecutorCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedClientSettingExecutorCommandBuilder() {
        // Reading this field initializes the command class first.
        super(UnpluggedClientSettingExecutorCommandOuterClass$UnpluggedClientSettingExecutorCommand.defaultInstance);
    }
}
