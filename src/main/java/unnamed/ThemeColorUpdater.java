/*
 * Recolours the presenter's card from theme attributes resolved against the anchor view's context:
 * the card background tint, the title and body text, the primary button's tint and text, and the
 * secondary button's text in the accent colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

public final class ThemeColorUpdater implements ValueConsumer {
    public final TourCardPresenter host;

    public ThemeColorUpdater(TourCardPresenter tourCardPresenter) {
        host = tourCardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        View view = host.anchorView;
        // Does nothing while the anchor or its context is missing; each text view is checked
        // separately, so it can run before all of them are bound.
        if (view != null && view.getContext() != null) {
            Context context = host.anchorView != null ? host.anchorView.getContext() : null;
            host.anchorView.setBackgroundTintList(ColorStateList.valueOf(ThemeColors.resolveColor(context, R.attr.telePinCardBackgroundColor)));
            int textColor = ThemeColors.resolveColor(context, R.attr.telePinTextColor);
            int accentColor = ThemeColors.resolveColor(context, R.attr.colorAccent);
            TextView textView = host.titleView;
            if (textView != null) {
                textView.setTextColor(textColor);
            }
            TextView textView2 = host.bodyView;
            if (textView2 != null) {
                textView2.setTextColor(textColor);
            }
            TextView textView3 = host.primaryButton;
            if (textView3 != null) {
                textView3.setBackgroundTintList(ColorStateList.valueOf(accentColor));
                // The primary button gets the accent colour as its background and a separate
                // button text colour, while the secondary button below only takes the accent
                // colour as text.
                host.primaryButton.setTextColor(ThemeColors.resolveColor(context, R.attr.telePinButtonTextColor));
            }
            textView3 = host.secondaryButton;
            if (textView3 != null) {
                textView3.setTextColor(accentColor);
            }
        }
    }
}
