/*
 * Edits the token, label and keyed entries of a StateRecord through a copy-on-write builder. Each
 * setter first calls copyOnWrite, so the record the builder holds is its own before anything
 * changes. It then sets a field with its presence bit, or edits one map, and returns the builder
 * so that calls can be chained.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the StateRecord default instance.
 */
public final class StateRecordBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public StateRecordBuilder() {
        super(StateRecord.defaultInstance);
    }

    public StateRecordBuilder setToken(String value) {
        copyOnWrite();
        ((StateRecord) instance).presenceBits |= 1;
        ((StateRecord) instance).token = value;
        return this;
    }

    public StateRecordBuilder setLabel(String value) {
        copyOnWrite();
        // Throws NullPointerException for a null label before the field or its bit is set;
        // setToken makes no such check.
        value.getClass();
        ((StateRecord) instance).presenceBits |= 8;
        ((StateRecord) instance).label = value;
        return this;
    }

    public StateRecordBuilder putBooleanEntries(String key, boolean value) {
        copyOnWrite();
        MapFieldLite entries = ((StateRecord) instance).booleanEntries;
        // A map that is still shared, such as the default instance's empty map, is swapped for a
        // mutable copy before the put, so no other record sees the change.
        if (!entries.isMutable()) {
            ((StateRecord) instance).booleanEntries = entries.mutableCopy();
        }
        ((StateRecord) instance).booleanEntries.put(key, value);
        return this;
    }

    public StateRecordBuilder putLongEntries(String key, long value) {
        copyOnWrite();
        MapFieldLite entries = ((StateRecord) instance).longEntries;
        if (!entries.isMutable()) {
            ((StateRecord) instance).longEntries = entries.mutableCopy();
        }
        ((StateRecord) instance).longEntries.put(key, Long.valueOf(value));
        return this;
    }

    /**
     * Removing an absent key leaves the entries unchanged, but the mutable copy is still made.
     */
    public StateRecordBuilder removeMessageEntries(String key) {
        copyOnWrite();
        MapFieldLite entries = ((StateRecord) instance).messageEntries;
        if (!entries.isMutable()) {
            ((StateRecord) instance).messageEntries = entries.mutableCopy();
        }
        ((StateRecord) instance).messageEntries.remove(key);
        return this;
    }

    public StateRecordBuilder putMessageEntries(String key, StoredMessage value) {
        copyOnWrite();
        MapFieldLite entries = ((StateRecord) instance).messageEntries;
        if (!entries.isMutable()) {
            ((StateRecord) instance).messageEntries = entries.mutableCopy();
        }
        ((StateRecord) instance).messageEntries.put(key, value);
        return this;
    }
}
