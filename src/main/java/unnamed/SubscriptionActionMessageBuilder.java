package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder seeded with the SubscriptionActionMessage default instance.
 */
public final class SubscriptionActionMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public SubscriptionActionMessageBuilder() {
        super(SubscriptionActionMessage.DEFAULT_INSTANCE);
    }

    /** The value must not be null. Bit 1 marks context as present. */
    public SubscriptionActionMessageBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        value.getClass();
        ((SubscriptionActionMessage) instance).context = value;
        ((SubscriptionActionMessage) instance).bitField0 |= 1;
        return this;
    }
}
