/*
 * Supplies a ByteStore on each get call. It reads the Optional held by the OptionalHolder2 second
 * source and passes it, with the first provider, to ByteStoreResolver.resolveByteStore.
 */
package unnamed;

import com.google.common.base.Optional;

public final class ByteStoreProvider implements Provider2 {
    public final InjectProvider provider;
    public final InjectProvider optionalSource;

    public ByteStoreProvider(final InjectProvider provider, final InjectProvider optionalSource) {
        this.provider = provider;
        this.optionalSource = optionalSource;
    }

    @Override
    public final Object get() {
        // The second source must be an OptionalHolder2, or this cast throws ClassCastException.
        final OptionalHolder2 optionalHolder = (OptionalHolder2) this.optionalSource;
        final Optional entityStoreOptional = (Optional) optionalHolder.value;

        return ByteStoreResolver.resolveByteStore(this.provider, entityStoreOptional);
    }
}
