/*
 * Lets callers assemble an UnpluggedHomeLocationCommand through the lite builder API; all setting,
 * merging and building comes from GeneratedMessageLite.Builder, and this class only seeds it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand;

/**
 * Builder for UnpluggedHomeLocationCommandOuterClass.UnpluggedHomeLocationCommand, seeded from its shared default instance.
 */
public final class UnpluggedHomeLocationCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedHomeLocationCommandBuilder() {
        // Seeding with the default instance gives a new builder default field values.
        super(UnpluggedHomeLocationCommandOuterClass$UnpluggedHomeLocationCommand.defaultInstance);
    }
}
