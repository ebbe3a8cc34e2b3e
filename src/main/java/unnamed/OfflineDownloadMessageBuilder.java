package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflineDownloadMessageBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineDownloadMessageBuilder() {
        // Builds OfflineDownloadProto messages; OfflineDownloadProto's new-builder case returns
        // this class.
        super(OfflineDownloadProto.DEFAULT_INSTANCE);
    }
}
