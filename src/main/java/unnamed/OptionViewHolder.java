/*
 * RecyclerView holder whose entire item view is the single TextView that OptionsAdapter labels and
 * makes clickable.
 */
package unnamed;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

final class OptionViewHolder extends RecyclerView.ViewHolder {
    final TextView label;

    public OptionViewHolder(TextView label) {
        super(label);
        this.label = label;
    }
}
