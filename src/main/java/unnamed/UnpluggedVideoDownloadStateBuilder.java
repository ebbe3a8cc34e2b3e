package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for UnpluggedVideoDownloadState; edits start from its shared default instance.
 */
public final class UnpluggedVideoDownloadStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UnpluggedVideoDownloadStateBuilder() {
        super(UnpluggedVideoDownloadState.DEFAULT_INSTANCE);
    }
}
