/*
 * Gives callers a protobuf lite builder for the resume-subscription command message; it declares
 * no setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand;

/**
 * Builder for YpcResumeSubscriptionCommand.YPCResumeSubscriptionCommand, seeded from its shared default instance.
 */
public final class YpcResumeSubscriptionCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public YpcResumeSubscriptionCommandBuilder() {
        // The default instance is only the seed: the builder copies it before its first write,
        // leaving it shared and unchanged.
        super(YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand.defaultInstance);
    }
}
