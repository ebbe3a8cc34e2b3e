/*
 * Attach-state listener whose attached and detached callbacks both do nothing, so registering it
 * has no effect on the view.
 */
package unnamed;

import android.view.View;

final class WebViewAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    public WebViewAttachListener() {
    }
}
