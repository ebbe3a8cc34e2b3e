/*
 * Click listener for promo controls: it builds interaction metadata from the view and runs the
 * view's PromoAction tag through the dialog's commandHandler.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class PromoActionClickListener implements View.OnClickListener {
    public final PromoDialog fragment;

    public PromoActionClickListener(PromoDialog promoFragment) {
        this.fragment = promoFragment;
    }

    public final void onClick(View view) {
        Map metadata = InteractionMetadata.fromView(view, true);
        metadata.put(InteractionMetadata.SOURCE_VIEW_KEY, null);
        if (view.getTag() instanceof PromoAction) {
            ((PromoAction) view.getTag()).dispatch(this.fragment.commandHandler, metadata);
        }
        // Dismissal runs whatever the tag is, so an untagged view still closes the dialog.
        this.fragment.dismissDialog(true, false, false);
    }
}
