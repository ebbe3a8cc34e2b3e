/*
 * Gives out a ClientLibraryFlags object through a Guava Supplier: the constructor builds one flags
 * implementation and wraps it in a fixed supplier, and get returns it.
 */
package googledata.experiments.mobile.gmscore.droidguard.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ClientLibraryFlags;
import unnamed.ClientLibraryFlagsImpl;

public final class ClientLibraryFeature implements Supplier {
    public static final ClientLibraryFeature instance = new ClientLibraryFeature();
    public final Supplier supplier;

    public ClientLibraryFeature() {
        ClientLibraryFlagsImpl value = new ClientLibraryFlagsImpl();
        this.supplier = Suppliers.ofInstance(value);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each call on one instance returns the same object made in its constructor; the cast only
        // checks its type.
        return (ClientLibraryFlags) this.supplier.get();
    }
}
