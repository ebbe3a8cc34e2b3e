/*
 * Store update step that copies the keyed store message, puts one record under a class's canonical
 * name, and returns the rebuilt message.
 */
package unnamed;

public final class PutCacheEntryFunction implements com.google.common.base.Function {
    public final Class type;
    public final DefaultMessageInstance offlineProto;

    public PutCacheEntryFunction(Class cls, DefaultMessageInstance defaultMessageInstance) {
        this.type = cls;
        this.offlineProto = defaultMessageInstance;
    }

    @Override
    public final Object apply(Object obj) {
        WrappedItemMessage wrappedItemMessage = (WrappedItemMessage) obj;
        KeyValueMessageBuilder builder = (KeyValueMessageBuilder) wrappedItemMessage.toBuilder();
        String canonicalName = type.getCanonicalName();
        // getCanonicalName returns null for anonymous and local classes, so those fail here with
        // NullPointerException. A null record fails the same way on the next check.
        canonicalName.getClass();
        DefaultMessageInstance defaultMessageInstance = offlineProto;
        defaultMessageInstance.getClass();
        builder.putB(canonicalName, defaultMessageInstance);
        return (WrappedItemMessage) builder.build();
    }
}
