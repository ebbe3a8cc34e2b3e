/*
 * Builds OfflineMetadataProto messages, starting from that type's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflineMetadataProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineMetadataProtoBuilder() {
        super(OfflineMetadataProto.DEFAULT_INSTANCE);
    }
}
