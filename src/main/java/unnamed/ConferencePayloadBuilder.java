package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ConferencePayload.DEFAULT_INSTANCE.
 */
public final class ConferencePayloadBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ConferencePayloadBuilder() {
        super(ConferencePayload.DEFAULT_INSTANCE);
    }
}
