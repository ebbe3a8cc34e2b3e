/*
 * Sets the bound CharSequence as the view's content description. A null description clears it.
 */
package unnamed;

import android.view.View;

public final class ContentDescriptionBinder extends ViewBinder {
    public ContentDescriptionBinder(int viewId, CharSequence description) {
        super(viewId, description, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object description) {
        view.setContentDescription((CharSequence) description);
    }
}
