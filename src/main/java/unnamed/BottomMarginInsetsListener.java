/*
 * Window-insets listener that keeps the given FrameLayout params' bottom margin clear of the
 * system area. On each insets pass it adds two dimension resources from the watch layout to the
 * bottom inset of the types in mask 519, and writes the sum into the shared params.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;

public final class BottomMarginInsetsListener implements OnApplyWindowInsetsListener {
    public final WatchLayout watchLayout;
    public final FrameLayout.LayoutParams layoutParams;

    public BottomMarginInsetsListener(WatchLayout watchLayout, FrameLayout.LayoutParams layoutParams) {
        this.watchLayout = watchLayout;
        this.layoutParams = layoutParams;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        WatchLayout watchLayout = this.watchLayout;
        // Both dimensions are read again on every pass. Example: 40 px plus 16 px with a 48 px
        // bottom inset gives a bottom margin of 104 px.
        int bottomMargin = watchLayout.getResources().getDimensionPixelSize(2131168072) + watchLayout.getResources().getDimensionPixelSize(R.dimen.unplugged_caption_vertical_margin);
        int systemWindowInsetBottom = windowInsets.getInsets(519).bottom;
        FrameLayout.LayoutParams lp = this.layoutParams;
        lp.bottomMargin = bottomMargin + systemWindowInsetBottom;
        // Returning CONSUMED reports every inset as used up by this view.
        return WindowInsetsCompat.CONSUMED;
    }
}
