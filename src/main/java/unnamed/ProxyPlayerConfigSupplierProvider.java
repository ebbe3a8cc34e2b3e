/*
 * Builds a new ProxyPlayerConfigSupplier on each get, wrapping whatever PlayerConfigSupplier the
 * injected source returns at that moment, so no supplier is cached between calls.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.media.player.ProxyPlayerConfigSupplier;

public final class ProxyPlayerConfigSupplierProvider implements Provider2 {
    private final InjectProvider supplierSource;

    public ProxyPlayerConfigSupplierProvider(InjectProvider supplierSource) {
        this.supplierSource = supplierSource;
    }

    @Override
    public final Object get() {
        PlayerConfigModel$PlayerConfigSupplier supplier = (PlayerConfigModel$PlayerConfigSupplier) this.supplierSource.get();
        return new ProxyPlayerConfigSupplier(supplier);
    }
}
