/*
 * Builds a fresh BlocksContainerHolder on every get() from the delegate's value; the delegate must
 * be a ProviderHolder13.
 */
package unnamed;

import j$.util.Optional;

public final class BlocksContainerHolderProvider implements Provider2 {
    private final InjectProvider delegate;

    public BlocksContainerHolderProvider(final InjectProvider provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        final Object provider = ((ProviderHolder13) delegate).provider.get();
        // Optional.of rejects a null value with NullPointerException.
        final Optional optional = Optional.of(provider);
        return new BlocksContainerHolder(optional);
    }
}
