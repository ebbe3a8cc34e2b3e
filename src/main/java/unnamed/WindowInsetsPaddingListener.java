package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Applies window inset padding to a view.
 * When insets change, this listener pads the view by the configured padding value
 * plus the current top and bottom inset values.
 */
public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {

    /** The padding applied on every side. */
    public final int padding;

    public WindowInsetsPaddingListener(int padding) {
        this.padding = padding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat impl = insets;

        int bottomInset = impl.getInsets(8).bottom;
        int barsBottomInset = impl.getInsets(519).bottom;
        int barsTopInset = impl.getInsets(519).top;

        int paddingStart = this.padding;
        // Only the top inset is added at the top; start and end get just the padding.
        int paddingTop = barsTopInset + this.padding;
        int paddingEnd = this.padding;
        // Uses the larger of the two bottom insets, not their sum. Example: padding 16 with insets
        // 40 and 24 gives 56.
        int paddingBottom = Math.max(bottomInset, barsBottomInset) + this.padding;

        view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);

        return insets;
    }
}
