/*
 * Supplies an outline covering the whole view with corners rounded by the given radius;
 * BottomSheetController pairs it with clipping to round its container.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    final int radius;

    public RoundRectOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        view.getClass();
        outline.getClass();
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
