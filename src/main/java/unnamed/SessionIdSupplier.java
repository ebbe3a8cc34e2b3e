/*
 * Supplies the WebViewController's loaded field, read afresh at every get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class SessionIdSupplier implements Supplier {
    public final WebViewController owner;

    public SessionIdSupplier(WebViewController owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return owner.loaded;
    }
}
