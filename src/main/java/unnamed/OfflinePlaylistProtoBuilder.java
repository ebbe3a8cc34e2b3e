/*
 * Builds OfflinePlaylistItemProto messages from that type's default instance;
 * OfflinePlaylistItemProto's dynamicMethod returns this class for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflinePlaylistProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflinePlaylistProtoBuilder() {
        super(OfflinePlaylistItemProto.DEFAULT_INSTANCE);
    }
}
