/*
 * Builds OfflineVideoProto messages, starting from that type's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflineVideoProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineVideoProtoBuilder() {
        super(OfflineVideoProto.DEFAULT_INSTANCE);
    }
}
