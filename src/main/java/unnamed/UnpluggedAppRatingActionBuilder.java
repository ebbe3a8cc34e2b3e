/*
 * Protobuf-lite builder for the app rating action message; it adds no setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction;

/**
 * Builder for UnpluggedAppRatingPromoRendererOuterClass.UnpluggedAppRatingAction, seeded from its shared default instance.
 */
public final class UnpluggedAppRatingActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedAppRatingActionBuilder() {
        // Reading this static field initializes the message class first, so the base builder
        // receives its default instance.
        super(UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction.defaultInstance);
    }
}
