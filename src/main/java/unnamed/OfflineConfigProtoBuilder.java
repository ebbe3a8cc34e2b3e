/*
 * Builds OfflineConfigProto messages, starting from that type's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflineConfigProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineConfigProtoBuilder() {
        super(OfflineConfigProto.DEFAULT_INSTANCE);
    }
}
