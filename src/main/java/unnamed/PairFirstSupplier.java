/*
 * Supplies the first element of the stored Pair. A null pair throws NullPointerException on get.
 */
package unnamed;

import android.util.Pair;

import java.util.function.Supplier;

public final class PairFirstSupplier implements Supplier {
    public final Pair pair;

    public PairFirstSupplier(Pair pair) {
        this.pair = pair;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return this.pair.first;
    }
}
