/*
 * Marks the bound view as an accessibility heading by installing a HeadingDelegate built from the
 * bound Boolean, which the constructor always sets to TRUE. The 0 and 1 below are
 * importantForAccessibility auto and yes.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.view.View;

public final class HeadingBinder extends ViewBinder {
    public HeadingBinder(int viewId) {
        super(viewId, Boolean.TRUE, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object heading) {
        Boolean bool = (Boolean) heading;
        AccessibilityDelegateCompat headingDelegate = new HeadingDelegate(bool);
        // Views left at "auto" are made important so the delegate is consulted.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        ViewCompat.setAccessibilityDelegate(view, headingDelegate);
    }
}
