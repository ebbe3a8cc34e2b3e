package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Sets the view height to the top inset and returns CONSUMED instead of passing the insets on.
 */
public final class BottomInsetHeightListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        batd logger = MainActivityPeer.logger;
        view.getLayoutParams().height = windowInsets.getInsets(519).top;
        return WindowInsetsCompat.CONSUMED;
    }
}
