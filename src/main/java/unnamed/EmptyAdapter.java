/*
 * RecyclerView adapter that reports zero items. Its view holders wrap a null item holder, and
 * binding performs no work.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

final class EmptyAdapter
        extends Adapter {
    public EmptyAdapter() {
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolderViewHolder(null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolderViewHolder itemHolder = (ItemHolderViewHolder) holder;
    }
}
