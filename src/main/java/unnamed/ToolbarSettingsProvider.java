/*
 * Provider returning the toolbar presenter's settings, read on each get call rather than captured
 * at construction.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

import javax.inject.Provider;

public final class ToolbarSettingsProvider implements Provider {
  @Override
  public final Object get() {
    return toolbar.presenter.settings;
  }

  public ToolbarSettingsProvider(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  public final UnpluggedToolbar toolbar;
}
