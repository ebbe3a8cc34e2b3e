/*
 * Handles a click on a DisclosureControl: it forwards the click to the control's own listener,
 * then, if an Expandable is set, animates each child by its ExpansionAnimation, informs expansion
 * views, marks the expandable expanded and can hide the control. Every animation and listener
 * reads isExpanded() before setExpanded(true) runs, so they see the state from before this click.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.apps.youtube.unplugged.widget.DisclosureControl;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.List;
import java.util.Set;

public final class DisclosureClickListener implements View.OnClickListener {
    final DisclosureControl control;

    public DisclosureClickListener(DisclosureControl disclosureControl) {
        this.control = disclosureControl;
    }

    @Override
    public final void onClick(View v) {
        if (this.control.clickListener != null) {
            this.control.clickListener.onClick(v);
        }
        if (this.control.expandable != null) {
            for (View view : (Set<View>) this.control.animationsByView.keySet()) {
                // Ordinal 1 is UPSIDE_DOWN and 2 is TOGGLE_TEXT; NO_ANIMATION falls to default and
                // leaves the view alone.
                switch (((ExpansionAnimation) this.control.animationsByView.get(view)).ordinal()) {
                    case 1:
                        boolean expanded = this.control.expandable.isExpanded();
                        ViewPropertyAnimator animate = view.animate().setInterpolator(new AccelerateDecelerateInterpolator());
                        // Rotation is absolute: a collapsed control turns the view to 180 degrees,
                        // an expanded one back to 0.
                        float f = 0.0f;
                        if (!expanded) {
                            f = 180.0f;
                        }
                        animate.rotation(f);
                        // notifyToggle runs once per animated child, so two animated children
                        // notify twice.
                        this.control.notifyToggle(this.control.expandable.isExpanded());
                        break;
                    case 2:
                        boolean expanded2 = this.control.expandable.isExpanded();
                        // A child that is not an UnpluggedTextView gets no text swap but still
                        // triggers notifyToggle.
                        if (view instanceof UnpluggedTextView) {
                            UnpluggedTextView textView = (UnpluggedTextView) view;
                            DisclosureControl disclosureControl = this.control;
                            // The target text follows the pre-click state; the fade-out's listener
                            // swaps it in and fades the view back.
                            TextContent textContent = expanded2 ? disclosureControl.expandedText : disclosureControl.collapsedText;
                            textView.animate().alpha(0.0f).setListener(new ToggleTextAnimatorListener(disclosureControl, expanded2, textView, textContent)).start();
                        }
                        this.control.notifyToggle(this.control.expandable.isExpanded());
                        break;
                    default:
                        break;
                }
            }
            if (this.control.expansionViews != null) {
                for (View expansionView : (List<View>) this.control.expansionViews) {
                    // Only expansion views that implement ExpansionListener hear the change.
                    if (expansionView instanceof ExpansionListener) {
                        ((ExpansionListener) expansionView).onExpansionChanged(this.control.expandable.isExpanded());
                    }
                }
            }
            // Runs after all animations and listeners have read the earlier state.
            this.control.expandable.setExpanded(true);
            if (this.control.hideOnClick) {
                // 8 is View.GONE.
                this.control.setVisibility(8);
            }
        }
    }
}
