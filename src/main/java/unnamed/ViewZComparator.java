/*
 * Comparator that orders Views by getZ(), highest first. For Z values 4 and 2, compare returns -1,
 * so the view at 4 sorts ahead; equal values, and NaN, give 0.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

/**
 * Orders views by descending elevation (Z).
 */
public final class ViewZComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {

        final View view1 = (View) obj;
        final View view2 = (View) obj2;


        final float z1 = view1.getZ();
        final float z2 = view2.getZ();
        return z1 > z2 ? -1 : z1 < z2 ? 1 : 0;
    }
}
