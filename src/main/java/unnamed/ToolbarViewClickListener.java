/*
 * Click handler that passes the clicked view to the toolbar's hintHandler, read at click time. It
 * does nothing while no handler is set.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public final class ToolbarViewClickListener implements View.OnClickListener {
  public final UnpluggedToolbar toolbar;

  public ToolbarViewClickListener(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void onClick(View view) {
    ViewCallback2 viewCallback = toolbar.hintHandler;
    if (viewCallback != null) {
      viewCallback.onView(view);
    }
  }
}
