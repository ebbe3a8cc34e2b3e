package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A transient bottom bar that also carries a sticky-header model. Its context is taken from the parent
 * view.
 */
public final class AnimatedSnackbarView extends BaseTransientBottomBar {

  public final AbstractStickyHeader sessionModel;

  public AnimatedSnackbarView(ViewGroup view, View v, ContentViewCallback onErrorListener, AbstractStickyHeader sessionModel) {
    super(view.getContext(), view, v, onErrorListener);
    this.sessionModel = sessionModel;
  }
}
