/*
 * Reads the bottom inset for the type mask 519 and passes it with 1 to the peer's preferences
 * setValue. The insets are returned unchanged, so none are consumed here.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
  public final MainActivityPeer presenter;

  public WindowInsetsListener(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    int bottomInset = windowInsets.getInsets(519).bottom;
    presenter.preferences.setValue(1, bottomInset);
    return windowInsets;
  }
}
