/*
 * Fluent builder for FeedbackRequestProto: every mutator calls copyOnWrite, writes one field of
 * the builder's message, marks its presence bit where it has one, and returns this for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of the request message FeedbackRequestProto.
 */
public final class FeedbackRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public FeedbackRequestBuilder() {
        super(FeedbackRequestProto.DEFAULT_INSTANCE);
    }

    public FeedbackRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // Must come before the field writes so they reach the builder's own copy of the message.
        copyOnWrite();
        FeedbackRequestProto instance = (FeedbackRequestProto) this.instance;
        // getClass throws NullPointerException on a null context before anything is stored,
        // leaving the field and its bit unset.
        context.getClass();
        instance.context = context;
        // Bit 1 marks the context field as set.
        instance.bitField |= 1;
        return this;
    }

    public FeedbackRequestBuilder addAllEntries(Iterable values) {
        // Appends to any entries already present, so repeated calls accumulate.
        copyOnWrite();
        ((FeedbackRequestProto) instance).addAllEntries(values);
        return this;
    }

    public FeedbackRequestBuilder setFlag(boolean flag) {
        copyOnWrite();
        FeedbackRequestProto instance = (FeedbackRequestProto) this.instance;
        // A false flag still sets bit 2, so an explicit false can be told apart from unset.
        instance.bitField |= 2;
        instance.flag = flag;
        return this;
    }

    public FeedbackRequestBuilder setDetails(PageStats details) {
        copyOnWrite();
        FeedbackRequestProto instance = (FeedbackRequestProto) this.instance;
        // Same null guard as setContext.
        details.getClass();
        instance.details = details;
        instance.bitField |= 4;
        return this;
    }
}
