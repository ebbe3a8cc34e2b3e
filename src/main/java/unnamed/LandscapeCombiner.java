/*
 * Decides landscape from three values: an override flag, an override result and a Configuration.
 * For example, false, true and a portrait configuration give false, since the configuration
 * decides.
 */
package unnamed;

import android.content.res.Configuration;

public final class LandscapeCombiner
implements ThreeValueCombiner {
    @Override
    public final Object a(Object object, Object object2, Object object3) {
        Boolean hasOverride = (Boolean) object;
        Boolean overrideLandscape = (Boolean) object2;
        Configuration configuration = (Configuration) object3;
        return hasOverride.booleanValue() ? overrideLandscape.booleanValue() : configuration.orientation == 2;
    }
}
