/*
 * Builds SlotLimitProto values, and only setLimit can be set here; the slot key and its presence
 * bit stay at their defaults.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of SlotLimitProto, starting from its default instance.
 */
public final class SlotLimitBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public SlotLimitBuilder() {
        super(SlotLimitProto.DEFAULT_INSTANCE);
    }

    public final SlotLimitBuilder setLimit(int value) {
        // Runs before the writes so the shared default instance the builder started from is never
        // modified.
        copyOnWrite();
        ((SlotLimitProto) instance).bitField0_ |= 0x2;
        ((SlotLimitProto) instance).limit_ = value;
        return this;
    }
}
