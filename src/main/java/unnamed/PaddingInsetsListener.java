/*
 * Sets the top padding to the top inset for the given type mask and the other sides to 0, then
 * returns the insets unconsumed so children still receive them.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        view.setPadding(0, windowInsets.getInsets(519).top, 0, 0);
        return windowInsets;
    }
}
