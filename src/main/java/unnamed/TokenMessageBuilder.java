package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for InlinePurchaseMessage that starts from that message's default instance.
 */
public final class TokenMessageBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public TokenMessageBuilder() {
        super(InlinePurchaseMessage.DEFAULT_INSTANCE);
    }

    public final TokenMessageBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite first so the write goes to this builder's own message.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        context.getClass();
        InlinePurchaseMessage request = (InlinePurchaseMessage) instance;
        request.context = context;
        request.bits |= 1;
        return this;
    }
}
