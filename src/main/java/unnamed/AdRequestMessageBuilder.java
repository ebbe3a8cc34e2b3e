package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AdRequest.DEFAULT_INSTANCE.
 */
public final class AdRequestMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AdRequestMessageBuilder() {
        super(AdRequest.DEFAULT_INSTANCE);
    }
}
