/*
 * Because && binds before ||, enableLandscape alone returns true in any orientation, while
 * enableLandscapeTablet also needs orientation 2; for example, true, false and portrait give true.
 */
package unnamed;

import android.content.res.Configuration;

public final class LandscapeOrAnimatingFunction implements ThreeValueCombiner {
    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        Boolean enableLandscape = (Boolean) obj;
        Boolean enableLandscapeTablet = (Boolean) obj2;
        Configuration configuration = (Configuration) obj3;
        return enableLandscape || enableLandscapeTablet && configuration.orientation == 2;
    }
}
