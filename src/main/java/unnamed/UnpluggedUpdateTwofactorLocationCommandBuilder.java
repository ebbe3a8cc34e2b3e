/*
 * Makes builders for the innertube UnpluggedUpdateTwofactorLocationCommand lite protobuf message,
 * so a caller can build a command without editing the message's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand;

/**
 * Builder for UnpluggedUpdateTwofactorLocationCommandOuterClass.UnpluggedUpdateTwofactorLocationCommand, seeded from its shared default instance.
 */
public final class UnpluggedUpdateTwofactorLocationCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedUpdateTwofactorLocationCommandBuilder() {
        // Each builder starts from that default; edits go through copy-on-write.
        super(UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.defaultInstance);
    }
}
