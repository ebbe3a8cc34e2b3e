/*
 * Builds an EngagementPanelLayoutContext from two Booleans, a Rect and an EngagementPanel given in
 * that order; a null Boolean throws when unboxed.
 */
package unnamed;

import android.graphics.Rect;

public final class StateCombiner implements Function4 {
    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3) {
        Boolean resizing = (Boolean)p0;
        Boolean horizontal = (Boolean)p1;
        Rect bounds = (Rect)p2;
        EngagementPanel state = (EngagementPanel) p3;
        return new EngagementPanelLayoutContext(resizing.booleanValue(), horizontal.booleanValue(), state, bounds);
    }
}
