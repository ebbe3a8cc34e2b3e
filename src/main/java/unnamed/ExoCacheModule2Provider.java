/*
 * Creates a new ExoCacheModule$2 on each get() call, from the ExoCacheSupplier and the
 * ConfigHolder its two providers return.
 */
package unnamed;

import com.google.android.libraries.youtube.media.ExoCacheModule$2;
import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;

public final class ExoCacheModule2Provider implements Provider2
{
    private final InjectProvider configProvider;
    private final InjectProvider supplierProvider;

    public ExoCacheModule2Provider(InjectProvider supplierProvider, InjectProvider configProvider) {
        this.supplierProvider = supplierProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get()
    {
        ExoCacheSupplier supplier = (ExoCacheSupplier) supplierProvider.get();
        // The provider's result is cast straight to ConfigHolder, so any other type fails with
        // ClassCastException.
        ConfigHolder configHolder = (ConfigHolder) configProvider.get();
        return new ExoCacheModule$2(configHolder, supplier);
    }
}
