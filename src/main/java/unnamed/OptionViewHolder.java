package unnamed;

import android.widget.TextView;

/**
 * The inflated row is itself a TextView, so label and item view are the same view.
 */
final class OptionViewHolder extends ViewHolder2 {
    final TextView label;

    public OptionViewHolder(TextView label) {
        super(label);
        this.label = label;
    }
}
