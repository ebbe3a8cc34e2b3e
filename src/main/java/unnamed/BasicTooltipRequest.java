package unnamed;

import j$.util.Optional;

/**
 * Tooltip options (the BaseOptions a TooltipManager keeps as its active request) that say whether
 * the tooltip stays when its target view goes away. ViewVisibilityTracker reads it; an absent value
 * counts as false. TooltipManager's TooltipComponent (disableDismissalOnTargetViewChanges) looks
 * like the same options under another name.
 */
public abstract class BasicTooltipRequest extends BaseOptions {
  /** Whether the tooltip is kept when the target view is detached; empty means no. */
  public final Optional retainOnDetach;

  protected BasicTooltipRequest(Optional retainOnDetach) {
    this.retainOnDetach = retainOnDetach;
  }
}
