/*
 * Picks one class's record out of the store message by canonical name and wraps it in an Optional.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import j$.util.Optional;

public final class ReadCacheEntryFunction implements com.google.common.base.Function {
    public final Class type;

    public ReadCacheEntryFunction(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object apply(Object obj) {
        WrappedItemMessage wrappedItemMessage = (WrappedItemMessage) obj;
        wrappedItemMessage.getClass();
        Class cls = this.type;
        String canonicalName = cls.getCanonicalName();
        canonicalName.getClass();
        DefaultMessageInstance defaultMessageInstance = DefaultMessageInstance.DEFAULT_INSTANCE;
        MapFieldLite mutableMap = wrappedItemMessage.b;
        // A missing key falls back to the default record. Any record equal to the default, whether
        // missing or stored that way, yields empty, so only a record with some field set is
        // returned.
        DefaultMessageInstance defaultMessageInstance2 = (DefaultMessageInstance) mutableMap.get(canonicalName);
        if (defaultMessageInstance2 != null) {
            defaultMessageInstance = defaultMessageInstance2;
        }
        return defaultMessageInstance.equals(DefaultMessageInstance.DEFAULT_INSTANCE) ? Optional.empty() : Optional.of(defaultMessageInstance);
    }
}
