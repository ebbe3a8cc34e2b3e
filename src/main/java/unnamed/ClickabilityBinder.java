/*
 * Ignores its data and makes the view neither clickable nor long-clickable. A later
 * setOnClickListener on the view makes it clickable again.
 */
package unnamed;

import android.view.View;

public final class ClickabilityBinder extends ViewBinder {
    public ClickabilityBinder(int viewId) {
        super(viewId, null, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object model) {
        view.setClickable(false);
        view.setLongClickable(false);
    }
}
