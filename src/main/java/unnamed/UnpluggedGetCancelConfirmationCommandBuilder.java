/*
 * Lets callers assemble an UnpluggedGetCancelConfirmationCommand through the lite builder API;
 * every setter, merge and build comes from GeneratedMessageLite.Builder, and this class adds only
 * the seeding constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand;

/**
 * Builder for UnpluggedGetCancelConfirmationCommandOuterClass.UnpluggedGetCancelConfirmationCommand, seeded from its shared default instance.
 */
public final class UnpluggedGetCancelConfirmationCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedGetCancelConfirmationCommandBuilder() {
        // Passing the shared default instance means a new builder starts from default field
        // values.
        super(UnpluggedGetCancelConfirmationCommandOuterClass$UnpluggedGetCancelConfirmationCommand.defaultInstance);
    }
}
