/*
 * Focus listener that copies a view's focus state onto its ViewHolderBase's selected state:
 * gaining focus selects the holder, and losing focus clears it.
 */
package unnamed;

import android.view.View;

final class FocusListener implements View.OnFocusChangeListener {
    final ViewHolderBase holder;

    public FocusListener(ViewHolderBase viewHolderBase) {
        this.holder = viewHolderBase;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        holder.setSelected(z);
    }
}
