package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundRectOutlineProvider extends ViewOutlineProvider {
    private final int radius;

    public RoundRectOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override  // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // The outline spans the view's current bounds, read on every call so it follows resizes.
        // Only the radius is fixed, at construction.
        int i = this.radius;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), i);
    }
}
