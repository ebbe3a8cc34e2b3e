/*
 * Gives callers a protobuf lite builder for the pause-membership dialog command, exposing only the
 * methods inherited from GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand;

/**
 * Builder for YpcPauseMembershipDialogCommandOuterClass.YpcPauseMembershipDialogCommand, seeded from its shared default instance.
 */
public final class YpcPauseMembershipDialogCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public YpcPauseMembershipDialogCommandBuilder() {
        // The default instance is the starting state; the first change copies it, so other users
        // of that instance never see it altered.
        super(YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand.defaultInstance);
    }
}
