/*
 * Callbacks for when a RecyclerView is attached and when it is detached.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface RecyclerViewAttachStateListener {
    void onAttached(RecyclerView recyclerView);
    void onDetached(RecyclerView recyclerView);
}
