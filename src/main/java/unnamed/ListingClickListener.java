/*
 * On a click, calls onClicked on the presenter's listener, read at click time so a listener set
 * later still gets it; does nothing when it is null.
 */
package unnamed;

import android.view.View;

public final class ListingClickListener implements View.OnClickListener {
    public final AccountListPresenter presenter;

    public ListingClickListener(AccountListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        AccountListListener listener = ((AccountListPresenter) this.presenter).listener;
        if (listener != null) {
            listener.onClicked();
        }
    }
}
