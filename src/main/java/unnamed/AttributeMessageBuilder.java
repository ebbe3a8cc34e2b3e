package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of AttributeMessage; all starting state comes from its DEFAULT_INSTANCE.
 */
public final class AttributeMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AttributeMessageBuilder() {
        super(AttributeMessage.DEFAULT_INSTANCE);
    }

    /** A null value throws NullPointerException. */
    public AttributeMessageBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        AttributeMessage instance = (AttributeMessage) this.instance;
        value.getClass();
        instance.context = value;
        // Bit 1 of fieldBits marks context as present.
        instance.fieldBits |= 1;
        return this;
    }
}
