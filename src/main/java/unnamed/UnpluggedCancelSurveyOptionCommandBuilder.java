/*
 * Protobuf-lite builder for the cancel survey option command; it declares no setters, so callers
 * can only merge, clear or build through the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand;

/**
 * Builder for UnpluggedCancelSurveyOptionCommandOuterClass.UnpluggedCancelSurveyOptionCommand, seeded from its shared default instance.
 */
public final class UnpluggedCancelSurveyOptionCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedCancelSurveyOptionCommandBuilder() {
        // A build with nothing merged therefore equals this default instance.
        super(UnpluggedCancelSurveyOptionCommandOuterClass$UnpluggedCancelSurveyOptionCommand.defaultInstance);
    }
}
