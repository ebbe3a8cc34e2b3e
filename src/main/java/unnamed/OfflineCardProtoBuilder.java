/*
 * Builds OfflineCardProto messages, starting from that type's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflineCardProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineCardProtoBuilder() {
        super(OfflineCardProto.DEFAULT_INSTANCE);
    }
}
