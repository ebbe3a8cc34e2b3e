/*
 * Builds a RecordOptions starting from its shared default instance, writing only to this builder's
 * own copy; setters return the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of RecordOptions; each setter also sets the field's presence bit.
 */
public final class RecordOptionsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public RecordOptionsBuilder() {
        super(RecordOptions.DEFAULT_INSTANCE);
    }

    public final RecordOptionsBuilder setEnabled(boolean value) {
        copyOnWrite();
        RecordOptions instance = (RecordOptions) this.instance;
        // Bit 1 marks enabled as present, so false still counts as set.
        instance.bitField0 |= 1;
        instance.enabled = value;
        return this;
    }

    public final RecordOptionsBuilder setSecondaryEnabled(boolean value) {
        copyOnWrite();
        RecordOptions instance = (RecordOptions) this.instance;
        // ORing keeps bit 1, so both setters can be called in either order.
        instance.bitField0 |= 2;
        instance.secondaryEnabled = value;
        return this;
    }
}
