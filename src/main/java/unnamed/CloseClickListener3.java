/*
 * Click handler for the toolbar's close button that reads the toolbar's state listener at click
 * time and calls onRetry on it.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public final class CloseClickListener3 implements View.OnClickListener {
  public final UnpluggedToolbar toolbar;

  public CloseClickListener3(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void onClick(View view) {
    ToolbarStateListener stateListener = toolbar.stateListener;
    // With no listener set, the click only logs a severe message saying one must be set.
    if (stateListener != null) {
      stateListener.onRetry();
      return;
    }
    ((basz)((basz)UnpluggedToolbar.logger.atSevere())
            .withInjectedLogSite("com/google/android/apps/youtube/unplugged/gizmo/UnpluggedToolbar", "configureCloseButton", 775, "UnpluggedToolbar.java")).log("Must set the close button click listener");
  }
}
