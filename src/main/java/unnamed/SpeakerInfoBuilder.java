package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SpeakerInfo.DEFAULT_INSTANCE.
 */
public final class SpeakerInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpeakerInfoBuilder() {
        super(SpeakerInfo.DEFAULT_INSTANCE);
    }
}
