/*
 * Gives a view a rounded-rectangle outline that covers its full size. The corner radius is divided
 * by the view's horizontal scale, so the radius on screen stays the same while the view is scaled;
 * for example, 16 at scaleX 0.5 gives 32, which draws as 16.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundedOutlineProvider extends ViewOutlineProvider {
    final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }
    @Override
    public final void getOutline(View view, Outline outline) {
        float radius = this.radius / view.getScaleX();
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
