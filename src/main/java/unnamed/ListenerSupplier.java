/*
 * Supplies the controller's current listener field at each get, so a later reassignment is seen.
 */
package unnamed;

import java.util.function.Supplier;

public final class ListenerSupplier implements Supplier {
    public final WebViewComponentController owner;

    public ListenerSupplier(WebViewComponentController owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return owner.listener;
    }
}
