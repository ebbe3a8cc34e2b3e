package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SpeakRequest.DEFAULT_INSTANCE.
 */
public final class SpeakRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SpeakRequestBuilder() {
        super(SpeakRequest.DEFAULT_INSTANCE);
    }
}
