package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Returns a new store message without this class's entry. The input message is left untouched.
 */
public final class RemoveCacheEntryFunction implements ValueFunction {
    public final Class type;

    public RemoveCacheEntryFunction(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object apply(Object obj) {
        WrappedItemMessage wrappedItemMessage = (WrappedItemMessage) obj;
        wrappedItemMessage.getClass();
        KeyValueMessageBuilder builder = (KeyValueMessageBuilder) wrappedItemMessage.toBuilder();
        String canonicalName = type.getCanonicalName();
        canonicalName.getClass();
        builder.copyOnWrite();
        WrappedItemMessage wrappedItemMessage2 = (WrappedItemMessage) builder.instance;
        MapFieldLite mutableMap = wrappedItemMessage2.b;
        // A non-mutable map is swapped for a new mutable one before editing. When the old map was
        // empty, the new one starts empty.
        if (!mutableMap.isMutable()) {
            wrappedItemMessage2.b = mutableMap.mutableCopy();
        }
        wrappedItemMessage2.b.remove(canonicalName);
        return (WrappedItemMessage) builder.build();
    }
}
