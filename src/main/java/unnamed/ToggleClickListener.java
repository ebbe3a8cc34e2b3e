/*
 * Click handler that calls updateState(true, false, false) on its AppRatingPromoDialog on every
 * click.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final AppRatingPromoDialog owner;

    public ToggleClickListener(AppRatingPromoDialog appRatingPromoDialog) {
        this.owner = appRatingPromoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.updateState(true, false, false);
    }
}
