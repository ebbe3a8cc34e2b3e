/*
 * Gives every RecyclerView item the same left and right inset, read from one dimension resource,
 * and no top or bottom inset.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null) {
            int position = holder.getLayoutPosition();
        }
        // Clears any values already in the rect before the offsets are set.
        outRect.set(0, 0, 0, 0);
        // Same spacing on both horizontal sides of every item.
        int spacing = outRect.left = view.getResources().getDimensionPixelOffset(2131168396);
        // Example: a 16 px dimension gives each item 16 px on both sides, so two neighbours end up
        // 32 px apart.
        outRect.top = 0;
        outRect.right = spacing;
        outRect.bottom = 0;
    }

    public ItemSpacingDecoration() {
    }
}
