/*
 * Maps the indices 0 through 4 to fixed resource ids, preallocating room for five entries.
 */
package unnamed;

import android.util.SparseIntArray;

final class PrimaryResourceIds extends SparseIntArray {

    public PrimaryResourceIds() {
        super(5);
        put(0, 2131428427);
        put(1, 2131429534);
        put(2, 2131429890);
        put(3, 2131428470);
        put(4, 2131428406);
    }
}
