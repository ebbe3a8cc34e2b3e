package unnamed;

import android.view.View;

/**
 * Holder for the single header row at position 0. It binds nothing.
 */
final class HeaderViewHolder extends ViewHolder2 {
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
