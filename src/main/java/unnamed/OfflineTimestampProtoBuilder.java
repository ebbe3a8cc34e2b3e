/*
 * Builds OfflineTimestampProto messages, starting from that type's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflineTimestampProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineTimestampProtoBuilder() {
        super(OfflineTimestampProto.DEFAULT_INSTANCE);
    }
}
