/*
 * Passes a click on an account row to the model-change handler along with the item that the view
 * holder last bound.
 */
package unnamed;

import android.view.View;

final class AccountItemClickListener implements View.OnClickListener {
    final ModelChangeListener handler;
    final AccountItemViewHolder viewHolder;

    public AccountItemClickListener(AccountItemViewHolder viewHolder, ModelChangeListener handler) {
        this.handler = handler;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        PayloadExtractor payload = this.viewHolder.item;
        // The item stays null until the first bindItem call, so a click on an unbound row does
        // nothing.
        if (payload != null) {
            this.handler.onModelChanged(payload);
        }
    }
}
