/*
 * Builder for DownloadQualityOption; the base protobuf builder starts from the default instance
 * passed to its constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadQualityOptionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DownloadQualityOptionBuilder() {
        super(DownloadQualityOption.DEFAULT_INSTANCE);
    }
}
