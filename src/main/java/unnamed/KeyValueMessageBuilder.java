/*
 * Builds WrappedItemMessage, not KeyValueMessage, and edits its string-keyed map b. Each method
 * calls copyOnWrite so that the builder owns its instance. It then swaps b for a mutable copy if b
 * is still immutable, as the shared empty map set in the constructor is. Finally it changes the
 * map and returns this for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public final class KeyValueMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public KeyValueMessageBuilder() {
        super(WrappedItemMessage.defaultInstance);
    }

    public final KeyValueMessageBuilder removeB(String key) {
        copyOnWrite();
        WrappedItemMessage message = (WrappedItemMessage) instance;
        MapFieldLite mutableMap = message.b;
        // The copy has to come before put or remove, because writing to the immutable empty map
        // would fail.
        if (!mutableMap.isMutable()) {
            message.b = mutableMap.mutableCopy();
        }
        // Removing a key that is not present leaves the map unchanged.
        message.b.remove(key);
        return this;
    }

    public final KeyValueMessageBuilder putB(String key, DefaultMessageInstance value) {
        copyOnWrite();
        WrappedItemMessage message = (WrappedItemMessage) instance;
        MapFieldLite mutableMap = message.b;
        if (!mutableMap.isMutable()) {
            message.b = mutableMap.mutableCopy();
        }
        message.b.put(key, value);
        return this;
    }
}
