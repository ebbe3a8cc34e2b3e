/*
 * Animation callback for ToolbarDecor's toolbar: the start sets visibility 0, and the end applies
 * the stored value unless a cancel came first, so a canceled run leaves the toolbar at 0.
 */
package unnamed;

final class VisibilityCallback extends AnimationCallbacks {

  final int visibility;

  final ToolbarDecor view;

  /**
   * Never reset, so once canceled this instance ignores every later end.
   */
  private boolean cancelled = false;

  public VisibilityCallback(ToolbarDecor toolbar, int n) {
    this.visibility = n;
    this.view = toolbar;
  }

  @Override
  public final void onAnimationEnd() {
    if (cancelled) {
      return;
    }
    view.toolbar.setVisibility(visibility);
  }

  @Override
  public final void onAnimationStart() {
    view.toolbar.setVisibility(0);
  }

  @Override
  public final void onAnimationCancel() {
    cancelled = true;
  }
}
