package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CacheEntryProto, seeded from its shared default instance.
 */
public final class CacheEntryProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CacheEntryProtoBuilder() {
        super(CacheEntryProto.DEFAULT_INSTANCE);
    }
}
