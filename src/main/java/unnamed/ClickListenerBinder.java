/*
 * On each bind, sets the given listener as the click listener of the pin_control_icon view. A null
 * listener removes the existing one.
 */
package unnamed;

import android.view.View;

public final class ClickListenerBinder extends ViewBinder {
    public ClickListenerBinder(View.OnClickListener clickListener) {
        super(com.google.android.apps.youtube.unplugged.R.id.pin_control_icon, clickListener, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object clickListener) {
        view.setOnClickListener((View.OnClickListener) clickListener);
    }
}
