/*
 * Receives window-inset snapshots and sets the observed view's bottom padding from them;
 * StickyHeaderAttachListener creates it as the subscriber for inset updates. It first derives a
 * bottom inset. The owning PanelController's skipPadding and pillState then decide whether the
 * view gets that inset, gets zero, or keeps its padding.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class BottomPaddingUpdater implements ValueConsumer {
  public final StickyHeaderAttachListener owner;
  public final View view;

  public BottomPaddingUpdater(StickyHeaderAttachListener owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public final void accept(Object object) {
    ContentSource it = (ContentSource) object;
    Rect rect = ((WindowInsetsSnapshot) it.getContent()).systemWindowInsets;
    View view = this.view;
    int i = rect.bottom;
    PanelController panelController = owner.owner;
    // An engaged panel with a zero system bottom inset falls back to the root window insets entry
    // for key 519. Failing that, it uses the stable bottom inset while the pill is not ready, and
    // otherwise zero.
    if (panelController.isEngaged() && i == 0) {
      AccessibilityCompat accessibilityCompat = AccessibilityDefaults.DEFAULT;
      WindowInsets2 computeRootWindowInsets = WindowInsetsHelper2.computeRootWindowInsets(view);
      if (computeRootWindowInsets != null) {
        i = computeRootWindowInsets.insets.getByKey(519).value;
      } else if (!panelController.pillState.isReady()) {
        i = ((WindowInsetsSnapshot) it.getContent()).stableInsets.bottom;
      } else {
        i = 0;
      }
    }
    int paddingBottom = view.getPaddingBottom();
    if (panelController.skipPadding) {
      // The controller applies the padding itself, so the view keeps its current one.
      panelController.applyBottomPadding(i);
      i = paddingBottom;
    } else if (!panelController.pillState.isReady()) {
      FlagValues flagValues = panelController.flagValues;
      if (flagValues.accessCount + 200 >= 0) {
        boolean initialized = Flags.state.initialized;
      }
      boolean initialized = Flags.state.initialized;
      ConfigSource flagConfig = flagValues.snapshot;
      if (flagConfig != null) {
        ExperimentConfig experimentConfig = flagConfig.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        // Only a present flag whose valueCase is 1 is read as a Boolean. When that value is true
        // and the view has no first child, the padding becomes zero; on that path the view must be
        // a ViewGroup.
        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45682990L);
        if (experimentFlag == null) {
          experimentFlag = null;
        }
        if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value && ((ViewGroup) view).getChildAt(0) == null) {
          i = 0;
        }
      }
    } else {
      i = 0;
    }
    // Example: a bottom inset of 48, with the panel not engaged, skipPadding false, the pill not
    // ready and the flag off, leaves i at 48. If the current padding is already 48, setPadding is
    // not called. Otherwise setPadding also resets the left, top and right padding to 0.
    if (i != paddingBottom) {
      view.setPadding(0, 0, 0, i);
    }
  }
}
