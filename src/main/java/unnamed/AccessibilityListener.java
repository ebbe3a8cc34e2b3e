/*
 * Re-renders a LithoView when Android's accessibility state changes. Equality and hash code come
 * only from the holder, so listeners built around equal holders match each other in equality-based
 * collections. On each change, the view is read through the holder's weak reference. If the view
 * is still alive, the cached accessibility flag is cleared before the view re-renders.
 */
package unnamed;

import com.facebook.litho.AccessibilityUtils;
import com.facebook.litho.LithoView;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener
    implements AccessibilityManager.AccessibilityStateChangeListener {

  final CallbackBase holder;

  public AccessibilityListener(CallbackBase holder) {
    this.holder = holder;
  }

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
    // The holder must be a WeakOwnerRef whose referent is a LithoView, or this cast throws. A null
    // referent means the view is gone, and the event is ignored.
    LithoView view = (LithoView) ((WeakOwnerRef) holder).ownerRef.get();
    if (view != null) {
      AccessibilityUtils.invalidateCachedIsAccessibilityEnabled();
      // After the refresh the cached state is read again from the accessibility manager.
      boolean enabled = AccessibilityUtils.isAccessibilityEnabled(view.getContext());
      view.rerenderForAccessibility(enabled);
    }
  }
}
