package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from BufferConfig2.DEFAULT_INSTANCE.
 */
public final class BufferConfig2Builder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public BufferConfig2Builder() {
        super(BufferConfig2.DEFAULT_INSTANCE);
    }
}
