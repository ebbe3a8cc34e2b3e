/*
 * Toggles a TextView between a clickable, enabled state with an end drawable and an inert state
 * without one.
 */
package unnamed;

import android.widget.TextView;

public final class ClickableTextController {
    public boolean active;

    public final TextView textView;

    public ClickableTextController(TextView textView) {
        this.textView = textView;
        // Starts inactive with empty text.
        setActive(false);
        textView.setText("");
    }

    public final void setActive(boolean active) {
        this.active = active;
        textView.setClickable(active);
        textView.setEnabled(active);
        // Padding is 6 density-independent pixels in pixels, for example 12 at density 2.0, and
        // zero when inactive.
        textView.setCompoundDrawablePadding(active ? (int)(textView.getResources().getDisplayMetrics().density * 6.0f) : 0);
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0, 
            0, 
            active ? 2131231357 : 0, 
            0
        );
    }

}
