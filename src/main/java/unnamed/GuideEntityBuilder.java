package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the GuideRequestBody default instance.
 */
public final class GuideEntityBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public GuideEntityBuilder() {
        super(GuideRequestBody.DEFAULT_INSTANCE);
    }
}
