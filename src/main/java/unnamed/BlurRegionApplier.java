/*
 * Applies a list of blur regions to a SurfaceView and calls setBlurRegions only when the new list
 * differs from the one the view already holds. Two lists differ in count, entry type, bounds,
 * alpha, blur radius or corner radii. The comparison walks both lists by index and applies the new
 * list at the first difference it finds.
 */
package unnamed;

import android.graphics.RectF;
import android.view.RoundedRectBlurRegion;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class BlurRegionApplier {
    public static final void applyBlurRegions(SurfaceView view, List used) {
        view.getLeft();
        view.getTop();
        // The result list is given the input's capacity, and each input entry is read as a
        // BlurRegionEntry.
        List result = new ArrayList(used.size());
        Iterator it = used.iterator();
        if (it.hasNext()) {
            BlurRegionEntry region = (BlurRegionEntry)it.next();
            throw null;
        }
        List existing = view.getBlurRegions();
        existing.getClass();
        // Only replace the view's blur regions when they differ from the new ones
        if (existing.size() == result.size()) {
            int size = existing.size();
            for (int i = 0; i < size; i++) {
                Object existingRegion = existing.get(i);
                RoundedRectBlurRegion existingRegion2 = null;
                // An existing entry that is not a RoundedRectBlurRegion counts as a difference and
                // triggers a full replace.
                if (existingRegion instanceof RoundedRectBlurRegion) {
                    existingRegion2 = (RoundedRectBlurRegion) existingRegion;
                }
                if (existingRegion2 == null) {
                    view.setBlurRegions(result);
                    return;
                }
                RoundedRectBlurRegion newRegion = (RoundedRectBlurRegion) result.get(i);
                RectF existingRect = existingRegion2.getBounds();
                // Bounds match when both are null or when equals holds; corner radii are compared
                // element by element with Arrays.equals.
                if ((existingRect == null) ? (newRegion.getBounds() == null) : existingRect.equals(newRegion.getBounds())) {
                    if (existingRegion2.getAlpha() != newRegion.getAlpha() ||
                            existingRegion2.getBlurRadius() != newRegion.getBlurRadius() ||
                            !Arrays.equals(existingRegion2.getCornerRadii(), newRegion.getCornerRadii())) {
                        view.setBlurRegions(result);
                        return;
                    }
                } else {
                    view.setBlurRegions(result);
                    return;
                }
            }
            // Every entry matched, so the view is left untouched.
            return;
        }
        // The sizes differ, so the new list replaces the old one outright.
        view.setBlurRegions(result);
    }
}
