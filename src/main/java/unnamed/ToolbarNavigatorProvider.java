/*
 * Provider returning the toolbar presenter's navigator, read on each get call rather than captured
 * at construction.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

import javax.inject.Provider;

public final class ToolbarNavigatorProvider implements Provider {
  @Override
  public final Object get() {
    return toolbar.presenter.navigator;
  }

  public ToolbarNavigatorProvider(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  public final UnpluggedToolbar toolbar;
}
