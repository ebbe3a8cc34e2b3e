/*
 * Click handler for the prompt's action_button. Within these files, PromptBindClickListener
 * attaches it with the backup host's ImpressionLog, which each click forwards to applyRenderer
 * with the dialog's actionListener.
 */
package unnamed;

import android.view.View;

public final class NegativeActionClickListener implements View.OnClickListener {
    public final AppRatingPromoDialog owner;
    public final ImpressionLog item;

    public NegativeActionClickListener(AppRatingPromoDialog appRatingPromoDialog, ImpressionLog button) {
        this.owner = appRatingPromoDialog;
        this.item = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppRatingPromoDialog appRatingPromoDialog = this.owner;
        appRatingPromoDialog.applyRenderer(this.item, appRatingPromoDialog.actionListener);
    }
}
