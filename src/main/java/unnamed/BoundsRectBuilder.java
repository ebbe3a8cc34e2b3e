/*
 * Builder that sets a BoundsRect's width and height and marks each one in the message's presence
 * bits.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for BoundsRect that starts from that message's default instance.
 */
public final class BoundsRectBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public BoundsRectBuilder() {
        super(BoundsRect.DEFAULT_INSTANCE);
    }

    public BoundsRectBuilder setWidth(float value) {
        // copyOnWrite gives the builder its own message before the edit, so the default instance
        // is never changed.
        copyOnWrite();
        ((BoundsRect) instance).bits |= 1;
        ((BoundsRect) instance).width = value;
        return this;
    }

    public BoundsRectBuilder setHeight(float value) {
        // Bit 2 marks height; setWidth then setHeight leaves bits at 3.
        copyOnWrite();
        ((BoundsRect) instance).bits |= 2;
        ((BoundsRect) instance).height = value;
        return this;
    }
}
