/*
 * Lets callers put together a CommandExecutorCommand field by field; a builder that is never
 * changed builds a message equal to the registered default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.CommandExecutorCommandOuterClass$CommandExecutorCommand;

/**
 * Builder for CommandExecutorCommandOuterClass.CommandExecutorCommand, seeded from its shared default instance.
 */
public final class CommandExecutorCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CommandExecutorCommandBuilder() {
        super(CommandExecutorCommandOuterClass$CommandExecutorCommand.DEFAULT_INSTANCE);
    }
}
