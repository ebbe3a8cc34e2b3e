package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from OverlayInfo.DEFAULT_INSTANCE.
 */
public final class OverlayInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public OverlayInfoBuilder() {
        super(OverlayInfo.DEFAULT_INSTANCE);
    }
}
