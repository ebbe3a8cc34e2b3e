/*
 * Callback interface that delivers a List together with a SparseArray to onResult.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;

public interface ResultCallback6 {
    void onResult(List list, SparseArray sparseArray);
}
