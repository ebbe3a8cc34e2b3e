/*
 * Store update step that copies the store message, removes the record under a class's canonical
 * name, and returns the rebuilt message. A null message or a null canonical name throws
 * NullPointerException.
 */
package unnamed;

public final class RemoveCacheEntryFunction implements com.google.common.base.Function {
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
        builder.removeB(canonicalName);
        return (WrappedItemMessage) builder.build();
    }
}
