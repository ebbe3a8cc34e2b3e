/*
 * Fills a RecordInteractionsRequestProto through two chained setters that each call copyOnWrite,
 * reject a null argument, store it on the copied instance and set its presence bit in bitField0:
 * bit 1 for context, bit 2 for data.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for RecordInteractionsRequestProto that starts from that message's default instance.
 */
public final class RecordInteractionsRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public RecordInteractionsRequestBuilder() {
        super(RecordInteractionsRequestProto.DEFAULT_INSTANCE);
    }

    /**
     * Returns this builder for chaining; for example, setContext(c).setData(d) sets bits 1 and 2,
     * leaving bitField0 at 3.
     */
    public final RecordInteractionsRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        context.getClass();
        RecordInteractionsRequestProto request = (RecordInteractionsRequestProto) instance;
        request.context = context;
        request.bitField0 |= 1;
        return this;
    }

    public final RecordInteractionsRequestBuilder setData(ByteString data) {
        copyOnWrite();
        // A null data throws NullPointerException here, before the presence bit or the field
        // changes.
        data.getClass();
        RecordInteractionsRequestProto request = (RecordInteractionsRequestProto) instance;
        request.bitField0 |= 2;
        request.data = data;
        return this;
    }
}
