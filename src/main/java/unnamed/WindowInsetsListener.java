package unnamed;

import android.view.View;

public final class WindowInsetsListener implements InsetsListener {
  public final MainActivityPeer presenter;

  public WindowInsetsListener(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
    // Stores the bottom inset in preference slot 1, then returns the insets unconsumed.
    int bottomInset = windowInsets.impl.getInsets(519).bottom;
    presenter.preferences.setValue(1, bottomInset);
    return windowInsets;
  }
}
