/*
 * Supplies the controller's loadedUrl field, read at each get call rather than captured at
 * construction.
 */
package unnamed;

import java.util.function.Supplier;

public final class CurrentUrlSupplier implements Supplier {
    public final WebViewComponentController owner;

    public CurrentUrlSupplier(WebViewComponentController owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return owner.loadedUrl;
    }
}
