/*
 * Builds DoubleTapSettings messages: each builder starts from the shared default instance and
 * setSkipDuration writes the skip, in seconds, onto its working instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from DoubleTapSettings.DEFAULT_INSTANCE.
 */
public final class DoubleTapSettingsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public DoubleTapSettingsBuilder() {
        super(DoubleTapSettings.DEFAULT_INSTANCE);
    }

    public DoubleTapSettingsBuilder setSkipDuration(long skipDuration) {
        // Gives the builder its own copy before the write, so the shared default instance is not
        // changed.
        copyOnWrite();
        ((DoubleTapSettings) instance).skipDuration = skipDuration;
        return this;
    }
}
