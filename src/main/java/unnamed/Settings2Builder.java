/*
 * Builds Settings2 values by setting enabled and its presence bit on the builder's own copy.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from Settings2.DEFAULT.
 */
public final class Settings2Builder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public Settings2Builder() {
        super(Settings2.DEFAULT);
    }

    public Settings2Builder setEnabled(boolean value) {
        copyOnWrite();
        Settings2 settings = (Settings2) instance;
        // Bit 1 marks enabled as present even when the value is false.
        settings.bits |= 0x1;
        settings.enabled = value;
        return this;
    }
}
