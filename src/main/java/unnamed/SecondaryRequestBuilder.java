package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for SecondaryRequestProto that starts from that message's default instance.
 */
public final class SecondaryRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public SecondaryRequestBuilder() {
        super(SecondaryRequestProto.DEFAULT_INSTANCE);
    }

    public final SecondaryRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite first so the write goes to this builder's own message.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        context.getClass();
        SecondaryRequestProto request = (SecondaryRequestProto) instance;
        request.context_ = context;
        request.bitField0_ |= 1;
        return this;
    }
}
