/*
 * Sizes the watch screen header to cover the top inset. On each insets dispatch it sets the view's
 * height to the app bar height dimension plus the top inset, for example 56 + 24 = 80, and then
 * returns the insets as consumed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Insets listener - update header height for insets */
public final class InsetsListener2 implements OnApplyWindowInsetsListener {
  public final WatchScreenFragment host;

  public InsetsListener2(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    int topInset = insets.getInsets(519).top;
    view.getLayoutParams().height =
        ((int) host.getResources().getDimension(R.dimen.watch_app_bar_height)) + topInset;
    return WindowInsetsCompat.CONSUMED;
  }
}
