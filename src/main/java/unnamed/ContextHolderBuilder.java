/*
 * Builds InnerTubeContextHolderMessage values from the shared default instance; setContext stores
 * a context, marks it present and returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextHolderBuilder extends Builder implements MessageLiteOrBuilder
{
    public ContextHolderBuilder() {
        super(InnerTubeContextHolderMessage.DEFAULT_INSTANCE);
    }

    /** Sets the context (field 1) and presence bit 1 of the holder's bit field. */
    public ContextHolderBuilder setContext(InnertubeContext$InnerTubeContext value) {
        // Copies the instance before writing, so the change does not reach the default or any
        // message already built.
        copyOnWrite();
        InnerTubeContextHolderMessage contextHolder = (InnerTubeContextHolderMessage) instance;
        // A null value throws NullPointerException here, before any field is written.
        value.getClass();
        contextHolder.c = value;
        contextHolder.b |= 1;
        return this;
    }
}
