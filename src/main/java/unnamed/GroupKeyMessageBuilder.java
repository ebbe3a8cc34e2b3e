/*
 * Each setter calls copyOnWrite, rejects null through getClass(), then ORs its field's presence
 * bit into flags and stores the string, so setName followed by setAccount leaves flags at 0x3.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from GroupKeyMessage.DEFAULT_INSTANCE.
 */
public final class GroupKeyMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public GroupKeyMessageBuilder() {
        super(GroupKeyMessage.DEFAULT_INSTANCE);
    }

    public GroupKeyMessageBuilder setName(String value) {
        copyOnWrite();
        // An empty string passes this check and still sets bit 0x1.
        value.getClass();
        ((GroupKeyMessage) instance).flags |= 0x1;
        ((GroupKeyMessage) instance).name = value;
        return this;
    }

    public GroupKeyMessageBuilder setAccount(String value) {
        copyOnWrite();
        value.getClass();
        ((GroupKeyMessage) instance).flags |= 0x2;
        ((GroupKeyMessage) instance).account = value;
        return this;
    }
}
