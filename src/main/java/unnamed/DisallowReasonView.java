/*
 * Holds the views that show why fast zap is withheld, plus the text settings used for spoiler
 * messages. bind stores the views and captures the background's original drawable, setDisplayed
 * hides the message, and FastZapOverlayController reads these public fields directly to set text
 * and colors.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class DisallowReasonView {
    public final SpoilerPlaceholder imageLoader;
    public TextView textView;
    public View overlayView;
    public View backgroundView;
    public Drawable defaultBackground;
    public TenxSettings disallowReasonTextHelper;

    public static final batd LOG = batd.create();

    public DisallowReasonView(SpoilerPlaceholder imageLoader) {
        TenxSettingsHolder builder = TenxSettings.newHolder();
        StringCharSequence tenxId = new StringCharSequence("");
        ((TenxConfigBuilder) builder).tenxId = tenxId;
        this.disallowReasonTextHelper = builder.getSettings();
        this.imageLoader = imageLoader;
    }

    final void setDisplayed(boolean dismissSpoiler) {
        // The overlay view is preferred; the plain text view is used only when no overlay was
        // bound.
        View dismissMessage = this.overlayView != null ? this.overlayView : this.textView;
        if (dismissMessage != null) {
            if (!dismissSpoiler) {
                // 4 is View.INVISIBLE, so the message hides at once but keeps its layout space.
                dismissMessage.setVisibility(4);
            } else {
                ViewAnimationUtil.fadeTo(0.0F, 0, new ViewHider(), dismissMessage);
            }
        }
    }

    public final void bind(TextView textView, View tenxOverlayView, View backgroundView) {
        this.textView = textView;
        this.overlayView = tenxOverlayView;
        this.backgroundView = backgroundView != null ? backgroundView : tenxOverlayView;
        // Captured at bind so that a later CURRENTLY_WATCHING message can restore it after a
        // spoiler color was applied.
        this.defaultBackground = this.backgroundView != null ? this.backgroundView.getBackground() : null;
    }
}
