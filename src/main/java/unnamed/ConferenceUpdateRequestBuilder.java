package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the ConferenceUpdateRequestProto default instance.
 */
public final class ConferenceUpdateRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ConferenceUpdateRequestBuilder() {
        super(ConferenceUpdateRequestProto.DEFAULT_INSTANCE);
    }
}
