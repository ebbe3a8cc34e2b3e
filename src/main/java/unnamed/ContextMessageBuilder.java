package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    /**
     * Starts from ContextMessage's shared default instance, registered in its static block.
     */
    public ContextMessageBuilder() {
        super(ContextMessage.defaultInstance);
    }

    /** Sets the context (field 1, c) and its presence bit 1. */
    public ContextMessageBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite must come before reading instance, so the edit lands on the builder's own
        // message.
        copyOnWrite();
        ContextMessage message = (ContextMessage) instance;
        context.getClass();
        message.c = context;
        // Bit 1 of b records that c is set.
        message.b |= 1;
        return this;
    }
}
