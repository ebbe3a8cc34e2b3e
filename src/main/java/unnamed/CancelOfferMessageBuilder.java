/*
 * Builds a CancelOfferMessage by setting its InnerTube context; the items list keeps its empty
 * default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder seeded with the CancelOfferMessage default instance.
 */
public final class CancelOfferMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public CancelOfferMessageBuilder() {
        super(CancelOfferMessage.DEFAULT_INSTANCE);
    }

    public CancelOfferMessageBuilder setContext(InnertubeContext$InnerTubeContext value) {
        // The copy comes first so the write does not reach the shared default instance.
        copyOnWrite();
        // A null value throws NullPointerException here, leaving context and bitField0 untouched.
        value.getClass();
        ((CancelOfferMessage) instance).context = value;
        ((CancelOfferMessage) instance).bitField0 |= 1;
        return this;
    }
}
