/*
 * Callback contract told when a range starts and ends in a RecyclerView, with its start position
 * and span count.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface RecyclerRangeListener {
    void onRangeStart(RecyclerView recyclerView, int startPosition, int spanCount);

    void onRangeEnd(RecyclerView recyclerView, int startPosition, int spanCount);
}
