/*
 * Completes the text swap of a disclosure toggle as the fade-out's listener: it sets the label
 * state, replaces the text view's content with the end style at zero indent, then fades the view
 * back in.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.widget.DisclosureControl;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

final class ToggleTextAnimatorListener extends AnimatorListenerAdapter {
    final TextContent endStyle;
    final boolean expanded;
    final DisclosureControl control;
    final UnpluggedTextView textView;

    public ToggleTextAnimatorListener(DisclosureControl disclosureControl, boolean expanded, UnpluggedTextView textView, TextContent endStyle) {
        this.expanded = expanded;
        this.textView = textView;
        this.endStyle = endStyle;
        this.control = disclosureControl;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The label turns true at the end when expanded, but false at the start when not, so a
        // collapse's label change shows during the fade-out.
        if (this.expanded) {
            this.control.setLabelState(true);
        }
        this.textView.setTextIndent(0);
        this.textView.setTextContent(this.endStyle);
        // Clearing the listener keeps the fade-in from running this handler again.
        this.textView.animate().alpha(1.0f).setListener(null).start();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (!this.expanded) {
            this.control.setLabelState(false);
        }
    }
}
