package unnamed;

import com.facebook.litho.LithoView;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener
    implements AccessibilityManager.AccessibilityStateChangeListener {

  final OwnerHolder holder;

  public AccessibilityListener(OwnerHolder holder) {
    this.holder = holder;
  }

  /**
   * Two listeners are equal when their holders are equal, and hashCode agrees with this.
   */
  @Override
  public boolean equals(Object other) {
    boolean result;
    if (this == other) {
      result = true;
    } else if (!(other instanceof AccessibilityListener)) {
      result = false;
    } else {
      AccessibilityListener listener = (AccessibilityListener) other;
      result = holder.equals(listener.holder);
    }
    return result;
  }

  @Override
  public int hashCode() {
    return holder.hashCode();
  }

  @Override
  public void onAccessibilityStateChanged(boolean z) {
    // holder must be a WeakOwnerRef. Once the view has been collected, the callback does nothing.
    LithoView view = (LithoView) ((WeakOwnerRef) holder).ownerRef.get();
    if (view != null) {
      AccessibilityState.refresh();
      // pendingState is applied only when accessibility is still off after the refresh.
      if (!AccessibilityState.enabled) {
        AccessibilityState.update(view.pendingState);
      }
      view.applyState(AccessibilityState.touchExploration);
    }
  }
}
