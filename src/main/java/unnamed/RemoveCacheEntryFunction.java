package unnamed;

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
        MutableMap mutableMap = wrappedItemMessage2.item;
        // A non-mutable map is swapped for a new mutable one before editing. When the old map was
        // empty, the new one starts empty.
        if (!mutableMap.isMutable) {
            wrappedItemMessage2.item = mutableMap.isEmpty() ? new MutableMap() : new MutableMap(mutableMap);
        }
        wrappedItemMessage2.item.remove(canonicalName);
        return (WrappedItemMessage) builder.build();
    }
}
