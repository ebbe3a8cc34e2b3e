/*
 * Builds a FlowRequestProto starting from its default instance. Each setter calls copyOnWrite,
 * stores the value in the plain Java field and sets that field's presence bit: 1 for context, 8
 * for source, 16 for params.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of the flow request message, FlowRequestProto.
 */
public final class FlowRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public FlowRequestBuilder() {
        super(FlowRequestProto.DEFAULT_INSTANCE);
    }

    public FlowRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        FlowRequestProto instance = (FlowRequestProto) this.instance;
        // context.getClass() throws NullPointerException on a null context before anything is
        // stored, so the context field never becomes null here; source and params have no such
        // check.
        context.getClass();
        instance.context = context;
        instance.bitField |= 1;
        return this;
    }

    public FlowRequestBuilder setSource(String source) {
        copyOnWrite();
        FlowRequestProto instance = (FlowRequestProto) this.instance;
        instance.bitField |= 8;
        instance.source = source;
        return this;
    }

    public FlowRequestBuilder setParams(String params) {
        copyOnWrite();
        FlowRequestProto instance = (FlowRequestProto) this.instance;
        instance.bitField |= 16;
        instance.params = params;
        return this;
    }
}
