/*
 * Each setter first calls copyOnWrite, then stores its value and ORs that field's presence bit
 * into flags (key 0x1, status 0x8); calling a setter twice keeps the bit and replaces the value.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the GroupEntry default instance.
 */
public final class GroupEntryBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public GroupEntryBuilder() {
        super(GroupEntry.DEFAULT_INSTANCE);
    }

    public GroupEntryBuilder setKey(GroupKeyMessage value) {
        copyOnWrite();
        // A null key throws NullPointerException here, before anything is stored.
        value.getClass();
        ((GroupEntry) instance).key = value;
        ((GroupEntry) instance).flags |= 0x1;
        return this;
    }

    public GroupEntryBuilder setStatus(int value) {
        copyOnWrite();
        ((GroupEntry) instance).flags |= 0x8;
        ((GroupEntry) instance).status = value;
        return this;
    }
}
