/*
 * Returns true only for orientation 2, Configuration.ORIENTATION_LANDSCAPE, with either landscape
 * flag set and the two-column-collapsed flag false.
 */
package unnamed;

import android.content.res.Configuration;

public final class IsLandscapeFunction implements FourValueCombiner {
    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean enableLandscape = (Boolean) obj;
        Boolean enableLandscapeTablet = (Boolean) obj2;
        Boolean isTwoColumnCollapsed = (Boolean) obj3;
        return ((Configuration) obj4).orientation == 2 && (enableLandscape || enableLandscapeTablet) && !isTwoColumnCollapsed;
    }
}
