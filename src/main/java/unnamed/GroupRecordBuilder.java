/*
 * Builds GroupRecord messages. The setter shown marks needsSync present and stores its value.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from GroupRecord.DEFAULT_INSTANCE.
 */
public final class GroupRecordBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public GroupRecordBuilder() {
        super(GroupRecord.DEFAULT_INSTANCE);
    }

    public GroupRecordBuilder setNeedsSync(boolean value) {
        // Runs first so the writes below go to a private copy, not the shared default instance.
        // Bit 8 is set even when the value is false.
        copyOnWrite();
        ((GroupRecord) instance).presenceBits |= 8;
        ((GroupRecord) instance).needsSync = value;
        return this;
    }
}
