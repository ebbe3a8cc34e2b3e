/*
 * Fills an att/get request body: setContext stores the InnerTube context and sets its presence bit
 * on the builder's own copy of the message.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * No-argument builder; all starting state comes from AttGetRequestProto.DEFAULT_INSTANCE.
 */
public final class AttGetRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AttGetRequestBuilder() {
        super(AttGetRequestProto.DEFAULT_INSTANCE);
    }

    /** A null value throws NullPointerException. */
    public AttGetRequestBuilder setContext(InnertubeContext$InnerTubeContext value) {
        // Copies the message first while it is still shared, so writes never reach the default
        // instance.
        copyOnWrite();
        AttGetRequestProto attRequest = (AttGetRequestProto) instance;
        value.getClass();
        attRequest.context_ = value;
        attRequest.bitField0_ |= 1;
        return this;
    }
}
