/*
 * Each non-null Selections update is stored on the fragment and the whole adapter is redrawn, so
 * binders reading fragment.selections show it.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class SelectionsObserver implements Observer {
    public final DvrPickerFragment owner;

    public SelectionsObserver(DvrPickerFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Selections subRequirementsUpdate = (Selections) obj;
        if (subRequirementsUpdate != null) {
            DvrPickerFragment fragment = owner;
            RecyclerComponent recyclerViewAdapter = fragment.adapter;
            // Until the fragment has an adapter, updates are dropped and not stored.
            if (recyclerViewAdapter != null) {
                fragment.selections = subRequirementsUpdate;
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
