/*
 * Maps the indices 0 through 4 to a second set of fixed resource ids, sized for five entries.
 */
package unnamed;

import android.util.SparseIntArray;

final class SecondaryResourceIds extends SparseIntArray {

    public SecondaryResourceIds() {
        super(5);
        put(0, 2131428428);
        put(1, 2131429535);
        put(2, 2131429891);
        put(3, 2131428471);
        put(4, 2131428407);
    }
}
