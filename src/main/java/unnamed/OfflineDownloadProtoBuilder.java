package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineDownloadProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineDownloadProtoBuilder() {
        // Builds OfflinePlaylistProto messages; OfflinePlaylistProto's new-builder case returns
        // this class despite its name.
        super(OfflinePlaylistProto.DEFAULT_INSTANCE);
    }
}
