package unnamed;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

import javax.inject.Provider;

/**
 * Gives the toolbar's tooltip step builder (its presenter's settings field), read on each get();
 * presenter must be injected before the first call.
 */
public final class TooltipStepBuilderProvider implements Provider {
  @Override
  public final Object get() {
    return toolbar.presenter.settings;
  }

  public TooltipStepBuilderProvider(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  public final UnpluggedToolbar toolbar;
}
