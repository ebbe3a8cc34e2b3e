/*
 * Supplies the CheckClientFreshnessResponse passed to its constructor, returning that same object
 * on every get().
 */
package unnamed;

import java.util.function.Supplier;

public final class FreshnessResponseSupplier
implements Supplier {
    public final CheckClientFreshnessResponse response;

    /**
     * Null is not checked here, so get() then returns null.
     */
    public FreshnessResponseSupplier(CheckClientFreshnessResponse checkClientFreshnessResponse) {
        this.response = checkClientFreshnessResponse;
    }

    @Override
    public final Object get() {
        return this.response;
    }
}
