/*
 * Lets callers assemble an UnpluggedInitiateInlinePurchaseCommand through the lite builder API;
 * every setter, merge and build comes from GeneratedMessageLite.Builder, and this class adds only
 * the seeding constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand;

/**
 * Builder for UnpluggedInitiateInlinePurchaseCommandOuterClass.UnpluggedInitiateInlinePurchaseCommand, seeded from its shared default instance.
 */
public final class UnpluggedInitiateInlinePurchaseCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedInitiateInlinePurchaseCommandBuilder() {
        // Passing the shared default instance means a new builder starts from default field
        // values.
        super(UnpluggedInitiateInlinePurchaseCommandOuterClass$UnpluggedInitiateInlinePurchaseCommand.defaultInstance);
    }
}
