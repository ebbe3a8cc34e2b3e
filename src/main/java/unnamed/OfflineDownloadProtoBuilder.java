/*
 * Builds OfflinePlaylistProto messages from that type's default instance; OfflinePlaylistProto's
 * dynamicMethod returns this class for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflineDownloadProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineDownloadProtoBuilder() {
        super(OfflinePlaylistProto.DEFAULT_INSTANCE);
    }
}
