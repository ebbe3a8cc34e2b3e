/*
 * Lets callers build a WrapProto that holds one player response, marking it present with bit 1.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from WrapProto.DEFAULT_INSTANCE.
 */
public final class WrapBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public WrapBuilder() {
        super(WrapProto.DEFAULT_INSTANCE);
    }

    public WrapBuilder setPlayerResponse(PlayerResponseProto playerResponse) {
        // Copies the instance first while it is still shared, so writes never reach
        // WrapProto.DEFAULT_INSTANCE.
        copyOnWrite();
        ((WrapProto) instance).playerResponse = playerResponse;
        ((WrapProto) instance).presenceBits |= 1;
        return this;
    }
}
