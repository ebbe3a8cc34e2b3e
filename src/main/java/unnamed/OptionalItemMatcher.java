/*
 * Returns true only when the first Optional holds a PageDelegate that PanelViews.isEligible
 * accepts and that equals the value of the second Optional, and isEligible is skipped when the
 * first is absent.
 */
package unnamed;

import com.google.common.base.Optional;

public final class OptionalItemMatcher implements ThreeValueCombiner {

    @Override
    public Object a(Object arg1, Object arg2, Object arg3) {
        Optional show = (Optional) arg1;
        Optional sauron = (Optional) arg2;
        Optional repentance = (Optional) arg3;
        return show.isPresent() && PanelViews.isEligible((PageDelegate) show.get()) &&
                sauron.isPresent() && ((PageDelegate) show.get()).equals(sauron.get());
    }
}
