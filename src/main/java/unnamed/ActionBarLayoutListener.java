/*
 * Offsets the controller's code input field by the height of the activity container. On every
 * global layout pass it looks that container up from the anchor view's root, copies its height
 * into the input layout's top margin, then reapplies the params so the change is laid out.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class ActionBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TvCodeController controller;
    public final View anchorView;

    public ActionBarLayoutListener(TvCodeController controller, View view) {
        this.controller = controller;
        this.anchorView = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View findViewById = this.anchorView.getRootView().findViewById(R.id.activity_container);
        if (findViewById == null) {
            Log.e("UseTvCodeController", "action bar container not found");
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.controller.codeInputLayout.getLayoutParams();
        if (marginLayoutParams == null) {
            return;
        }
        // The height is read after layout, so it is the container's measured size; a zero height
        // leaves no top margin.
        marginLayoutParams.topMargin = findViewById.getHeight();
        this.controller.codeInputLayout.setLayoutParams(marginLayoutParams);
    }
}
