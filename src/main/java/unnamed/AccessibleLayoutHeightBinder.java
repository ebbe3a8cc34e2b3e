/*
 * Sets the bound layout's height from the system font scale: a scale above 1.0 selects
 * secondaryPixelSize, and any other scale selects primaryPixelSize. The bound value is not read,
 * and a null view is ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.AccessibleLinearLayout;

public final class AccessibleLayoutHeightBinder extends ViewBinder {
    public AccessibleLayoutHeightBinder() {
        super(2131427719, null, false);
    }

    @Override
    protected final void onBind(View view, Object obj) {
        Void voidR = (Void) obj;
        if (view != null) {
            AccessibleLinearLayout accessibleLinearLayout = (AccessibleLinearLayout) view;
            ViewGroup.LayoutParams layoutParams = accessibleLinearLayout.getLayoutParams();
            // Nothing changes when the height is already WRAP_CONTENT (-2), or when either size
            // still equals Integer.MIN_VALUE.
            if (!(layoutParams != null && layoutParams.height == -2) && accessibleLinearLayout.secondaryPixelSize != Integer.MIN_VALUE && accessibleLinearLayout.primaryPixelSize != Integer.MIN_VALUE) {
                float f = accessibleLinearLayout.getResources().getConfiguration().fontScale;
                if (layoutParams == null) {
                    // When the view has no params, a MATCH_PARENT by WRAP_CONTENT set is created,
                    // and its height is replaced on the next line.
                    layoutParams = new ViewGroup.LayoutParams(-1, -2);
                }
                // Example: fontScale 1.3 selects secondaryPixelSize, while exactly 1.0 selects
                // primaryPixelSize.
                layoutParams.height = f > 1.0f ? accessibleLinearLayout.secondaryPixelSize : accessibleLinearLayout.primaryPixelSize;
                accessibleLinearLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
