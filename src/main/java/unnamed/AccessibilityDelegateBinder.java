/*
 * Binds a checked flag to a view by installing a new CheckedAccessibilityDelegate built from that
 * flag on each bind, replacing any earlier delegate.
 */
package unnamed;

import android.view.View;

public final class AccessibilityDelegateBinder extends ViewBinder {
    public AccessibilityDelegateBinder(int viewId, boolean checked) {
        super(viewId, Boolean.valueOf(checked), false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object checked) {
        view.setAccessibilityDelegate(new CheckedAccessibilityDelegate(((Boolean) checked).booleanValue()));
    }
}
