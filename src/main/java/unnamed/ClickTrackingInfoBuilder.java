/*
 * Builder for InnertubeContext$ClickTrackingInfo with no setters of its own; it starts from the
 * message's DEFAULT_INSTANCE and uses only inherited builder methods.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClickTrackingInfo;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClickTrackingInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ClickTrackingInfoBuilder() {
        super(InnertubeContext$ClickTrackingInfo.DEFAULT_INSTANCE);
    }
}
