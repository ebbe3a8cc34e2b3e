package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from GlEsVersion.DEFAULT_INSTANCE.
 */
public final class GlEsVersionBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public GlEsVersionBuilder() {
        super(GlEsVersion.DEFAULT_INSTANCE);
    }

    /** Sets the major version and its presence bit 2. */
    public GlEsVersionBuilder setHeight(int value) {
        copyOnWrite();
        GlEsVersion glEsVersion = (GlEsVersion) instance;
        // Each field that is set has its presence bit ORed into width: 2 for height, 4 for depth.
        glEsVersion.width |= 2;
        glEsVersion.height = value;
        return this;
    }

    /** Sets the minor version and its presence bit 4. */
    public GlEsVersionBuilder setDepth(int value) {
        copyOnWrite();
        GlEsVersion glEsVersion = (GlEsVersion) instance;
        glEsVersion.width |= 4;
        glEsVersion.depth = value;
        return this;
    }
}
