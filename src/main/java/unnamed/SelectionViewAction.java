/*
 * Binds a Selections snapshot to a ConstraintLayout. The binder's value is a Producer that is
 * asked for the current snapshot at each bind. The bind animates the circular outline to the
 * percent reached and shows the count and the progress text. The primary button is shown only when
 * something is selected, and the secondary button is hidden from accessibility in that case. The
 * count text is colored, and a TextColorAnimatorListener sets its final color when the outline
 * animation ends.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.widget.AnimatedCircularOutlineLinearLayout;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

final class SelectionViewAction extends ViewBinder {

    public SelectionViewAction(Producer produce) {
        // unplugged_action_selection_message
        super(2131428203, produce, false);
    }

    @Override
    protected final void onBind(View view, Object o) {
        ConstraintLayout layout = (ConstraintLayout) view;
        Producer p = (Producer) o;
        Selections selections = (Selections) p.produce();
        // A null snapshot leaves every view as it was.
        if (selections != null) {
            // subscribe_gradient_circle_progress
            AnimatedCircularOutlineLinearLayout outline = (AnimatedCircularOutlineLinearLayout) layout.findViewById(2131429834);
            // subscribe_count
            UnpluggedTextView countView = (UnpluggedTextView) layout.findViewById(2131429546);
            // subscribe_description
            UnpluggedTextView progressView = (UnpluggedTextView) layout.findViewById(2131429338);
            // onboarding_button_text_positive
            UnpluggedButton primaryButton = (UnpluggedButton) layout.findViewById(2131428422);
            // onboarding_button_text_negative
            UnpluggedButton secondaryButton = (UnpluggedButton) layout.findViewById(2131429645);

            outline.animateTo(selections.getPercentReached());
            countView.setText(String.valueOf(selections.getNumSelectedItems()));
            progressView.setText(FormattedStringUtils.buildSpanned(selections.getProgressFormattedString(), null, null, null));
            // 8 is View.GONE and 0 is View.VISIBLE, so with zero selected the primary button takes
            // no space in the layout.
            primaryButton.setVisibility(selections.getNumSelectedItems() <= 0 ? 8 : 0);
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO.
            secondaryButton.setImportantForAccessibility(selections.getNumSelectedItems() > 0 ? 2 : 0);

            Context context = layout.getContext();
            // Two theme attributes are resolved to the not-reached color and the reached color.
            int colorNotReached = ThemeColors.resolveColor(context, 2130971115);
            int colorReached = ThemeColors.resolveColor(context, 2130971116);
            // Below 1.0 the not-reached color is applied at once. At 1.0 or more the color is left
            // to the listener, so the count turns to the reached color only when the animation
            // ends.
            if (!(selections.getPercentReached() >= 1.0f)) {
                countView.setTextColor(colorNotReached);
            }

            TextColorAnimatorListener listener = new TextColorAnimatorListener(countView, selections, colorReached, colorNotReached);
            ValueAnimator progressAnimator = outline.progressAnimator;
            // Old listeners are removed first, so a listener holding an earlier snapshot can't set
            // the color after a rebind.
            progressAnimator.removeAllListeners();
            progressAnimator.addListener(listener);
        }
    }
}
