/*
 * Fills in a FlagRequestProto field by field. Each setter first calls copyOnWrite, so the write
 * lands in the builder's own copy and not in the shared default instance. It then sets the field,
 * records the field's presence bit and returns the builder, so calls can be chained.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of the request message FlagRequestProto.
 */
public final class FlagRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public FlagRequestBuilder() {
        super(FlagRequestProto.DEFAULT_INSTANCE);
    }

    public FlagRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        FlagRequestProto instance = (FlagRequestProto) this.instance;
        // A null context throws NullPointerException here, before anything is written; bit 1 then
        // marks context as set.
        context.getClass();
        instance.context = context;
        instance.bitField |= 1;
        return this;
    }

    public FlagRequestBuilder setMode(int mode) {
        copyOnWrite();
        FlagRequestProto instance = (FlagRequestProto) this.instance;
        instance.mode = mode;
        instance.bitField |= 4;
        return this;
    }

    public FlagRequestBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        FlagRequestProto instance = (FlagRequestProto) this.instance;
        // Bit 16 is set even when enabled is false, so an explicit false can be told apart from a
        // value never set.
        instance.bitField |= 16;
        instance.enabled = enabled;
        return this;
    }
}
