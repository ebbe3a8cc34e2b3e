/*
 * Only the seed differs from the library builder: it starts from the shared VideoRenderer default,
 * which the library copies before the first change.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * No-argument builder extending GeneratedMessageLite.ExtendableBuilder; starting state is VideoRenderer.DEFAULT_INSTANCE.
 */
public final class VideoRendererBuilder extends GeneratedMessageLite.ExtendableBuilder
        implements MessageLiteOrBuilder {
    public VideoRendererBuilder() {
        super(VideoRenderer.DEFAULT_INSTANCE);
    }
}
