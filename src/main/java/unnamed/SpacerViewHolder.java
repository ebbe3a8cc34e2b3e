package unnamed;

import android.view.View;

/**
 * Holder for footer spacer views; it adds nothing to the base holder.
 */
final class SpacerViewHolder extends ViewHolder2 {
    public SpacerViewHolder(View view) {
        super(view);
    }
}
