/*
 * Lets callers assemble an UnpluggedGetCancelSurveyCommand through the lite builder API; setting,
 * merging and building all come from GeneratedMessageLite.Builder, and this class adds only the
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand;

/**
 * Builder for UnpluggedGetCancelSurveyCommandOuterClass.UnpluggedGetCancelSurveyCommand, seeded from its shared default instance.
 */
public final class UnpluggedGetCancelSurveyCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedGetCancelSurveyCommandBuilder() {
        // Seeding with the default instance gives a new builder default field values.
        super(UnpluggedGetCancelSurveyCommandOuterClass$UnpluggedGetCancelSurveyCommand.defaultInstance);
    }
}
