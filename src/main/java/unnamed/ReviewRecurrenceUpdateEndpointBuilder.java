/*
 * Declares only a constructor and no setters, so callers change the message through the inherited
 * GeneratedMessageLite.Builder methods.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint;

/**
 * Builder for YpcReviewRecurrenceUpdateEndpoint.YPCReviewRecurrenceUpdateEndpoint, seeded from its shared default instance.
 */
public final class ReviewRecurrenceUpdateEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ReviewRecurrenceUpdateEndpointBuilder() {
        // The inherited builder copies this default before the first change, so the shared default
        // stays untouched.
        super(YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint.DEFAULT_INSTANCE);
    }
}
