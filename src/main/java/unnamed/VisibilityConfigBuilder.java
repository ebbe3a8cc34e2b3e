package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of VisibilityConfig; all starting state comes from VisibilityConfig.DEFAULT_INSTANCE. Each
 * method copies the message before it writes, so a message already built from this builder is not
 * changed.
 */
public final class VisibilityConfigBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public VisibilityConfigBuilder() {
        super(VisibilityConfig.DEFAULT_INSTANCE);
    }

    /** Clears screenPressedPercentage and its presence bit 2. */
    public VisibilityConfigBuilder clearScreenPressedPercentage() {
        copyOnWrite();
        VisibilityConfig visibilityConfig4 = (VisibilityConfig) instance;
        // -3 is ~2, which clears only that presence bit.
        visibilityConfig4.bitField0_ &= -3;
        visibilityConfig4.screenPressedPercentage_ = 0;
        return this;
    }
}
