package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MediaInfoProto, seeded from its shared default instance.
 */
public final class MediaInfoProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MediaInfoProtoBuilder() {
        super(MediaInfoProto.DEFAULT_INSTANCE);
    }
}
