/*
 * Plain holder for the header row; it keeps no view references or data.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
