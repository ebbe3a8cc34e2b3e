package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlayabilityStatus.DEFAULT_INSTANCE.
 */
public final class PlayabilityStatusBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PlayabilityStatusBuilder() {
        super(PlayabilityStatus.DEFAULT_INSTANCE);
    }
}
