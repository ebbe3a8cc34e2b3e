/*
 * Builder whose base is CacheKeyMessage's default instance, so every message it builds is a
 * CacheKeyMessage.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedVideoDownloadStateOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UnpluggedVideoDownloadStateOptionsBuilder() {
        super(CacheKeyMessage.DEFAULT_INSTANCE);
    }
}
