package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from OfflineHttpRequest.DEFAULT_INSTANCE.
 */
public final class OfflineHttpRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public OfflineHttpRequestBuilder() {
        super(OfflineHttpRequest.DEFAULT_INSTANCE);
    }
}
