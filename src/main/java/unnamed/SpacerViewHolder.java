/*
 * Bare view holder with nothing of its own, which FooterAdapter uses for its spacer and inflated
 * footer views.
 */
package unnamed;

import android.view.View;
import android.support.v7.widget.RecyclerView;

final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(View view) {
        super(view);
    }
}
