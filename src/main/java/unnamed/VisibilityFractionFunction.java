/*
 * Computes 1 minus the offset's distance from the rect top as a fraction of its height, clamped to
 * 0..1 and returned as a boxed Float.
 */
package unnamed;

import android.graphics.Rect;

public final class VisibilityFractionFunction implements SubscribeHook {

    @Override
    public final Object compute(Object offset, Object bounds) {
        float px = (float) (((Integer) offset).intValue());
        Rect rect = (Rect) bounds;
        float height = rect.height();
        float result = 0.0F;

        // Heights at or below 0.001 give 0 and skip the division; e.g. top 100, height 200 and
        // offset 150 give 0.75, while offset 350 gives 0.
        if (!(height <= 0.001F))
        {
            int top = rect.top;
            float hitRegion = px - top;
            float ratio = hitRegion / height;
            float delta = 1.0F - Math.abs(ratio);
            float clamped = Math.max(delta, 0.0F);
            result = Math.min(clamped, 1.0F);
        }

        return result;
    }
}
