package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from StreamerContext.DEFAULT_INSTANCE.
 */
public final class StreamerContextBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public StreamerContextBuilder() {
        super(StreamerContext.DEFAULT_INSTANCE);
    }
}
