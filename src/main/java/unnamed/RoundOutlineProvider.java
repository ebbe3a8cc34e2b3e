/*
 * Gives an ElementsView3 an outline of its full size, rounded by its elevation field when positive
 * and a plain rectangle otherwise.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundOutlineProvider extends ViewOutlineProvider {
    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // The cast throws if this provider is attached to any other view type.
        ElementsView3 elementsView3 = (ElementsView3) view;
        int i = ElementsView3.NONE;
        float radius = elementsView3.elevation;
        if (radius > 0.0f) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        } else {
            outline.setRect(0, 0, view.getWidth(), view.getHeight());
        }
    }

    public RoundOutlineProvider() {}
}
