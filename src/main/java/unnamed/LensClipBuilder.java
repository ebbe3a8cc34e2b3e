package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LensClip.DEFAULT_INSTANCE.
 */
public final class LensClipBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public LensClipBuilder() {
        super(LensClip.DEFAULT_INSTANCE);
    }
}
