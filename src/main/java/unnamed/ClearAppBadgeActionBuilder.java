/*
 * Gives the ClearAppBadgeAction message a protobuf lite builder, with no setters of its own beyond
 * the base class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.ClearAppBadgeActionOuterClass$ClearAppBadgeAction;

/**
 * Builder for ClearAppBadgeActionOuterClass.ClearAppBadgeAction, seeded from its shared default instance.
 */
public final class ClearAppBadgeActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ClearAppBadgeActionBuilder() {
        // The default instance tells the base builder which message type to build.
        super(ClearAppBadgeActionOuterClass$ClearAppBadgeAction.DEFAULT_INSTANCE);
    }
}
