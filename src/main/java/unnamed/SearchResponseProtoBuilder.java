package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SearchResponseProto.DEFAULT_INSTANCE.
 */
public final class SearchResponseProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SearchResponseProtoBuilder() {
        super(SearchResponseProto.DEFAULT_INSTANCE);
    }
}
