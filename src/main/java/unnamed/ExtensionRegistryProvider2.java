/*
 * Injectable source of the extension registry: each get() builds a new registry from the set
 * returned by the wrapped provider, which must be a ListProviders.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryProvider2 implements Provider2 {
    public final InjectProvider provider;

    public ExtensionRegistryProvider2(final InjectProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final ExtensionRegistryLite buildExtensionRegistry = ExtensionRegistryBuilder.buildExtensionRegistry(((ListProviders)this.provider).get());
        // Null check on the built registry before returning it.
        buildExtensionRegistry.getClass();
        return buildExtensionRegistry;
    }
}
