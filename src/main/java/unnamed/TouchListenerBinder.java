/*
 * Installs a TouchParentBlocker on the bound view. It binds no data and passes 0 as its view id.
 */
package unnamed;

import android.view.View;

public final class TouchListenerBinder extends ViewBinder {
    public TouchListenerBinder() {
        super(0, null, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object model) {
        view.setOnTouchListener(new TouchParentBlocker(view));
    }
}
