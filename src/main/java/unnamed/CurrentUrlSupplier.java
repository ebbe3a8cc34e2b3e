package unnamed;

import java.util.function.Supplier;

/**
 * Reads owner.loadedUrl on every get(), so callers get the latest URL.
 */
public final class CurrentUrlSupplier implements Supplier {
    public final WebViewController owner;

    public CurrentUrlSupplier(WebViewController owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return owner.loadedUrl;
    }
}
