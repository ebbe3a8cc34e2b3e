/*
 * Builder for Header2 messages, handed out by Header2's dynamicMethod; its one setter stores a
 * context into the builder's own copy of the message.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FeedBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FeedBuilder() {
        super(Header2.DEFAULT_INSTANCE);
    }

    // Bit 1 of the bit field marks the context present.
    public FeedBuilder setC(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        Header2 header = (Header2) instance;
        // A null context throws NullPointerException here, before the field or its presence bit
        // changes.
        context.getClass();
        header.c = context;
        header.b |= 1;
        return this;
    }
}
