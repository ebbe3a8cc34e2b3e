/*
 * Tests whether the tab at a given position in a TabPagerModel's item list has the id
 * FEunplugged_home; TabPagerModel and its update step use it to locate the home tab.
 */
package unnamed;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class HomeTabPredicate implements IntPredicate {
    public final TabPagerModel tabPagerModel;

    public HomeTabPredicate(TabPagerModel tabPagerModel) {
        this.tabPagerModel = tabPagerModel;
    }

    public final IntPredicate and(IntPredicate predicate) {
        return IntPredicate$_CC.$default$and(this, predicate);
    }

    public final IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }

    public final IntPredicate or(IntPredicate predicate) {
        return IntPredicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(int i) {
        // An index outside the list throws from List.get, and an item that is not a NavBarTab
        // throws ClassCastException.
        return ((NavBarTab) tabPagerModel.items.get(i)).getTabId().equals("FEunplugged_home");
    }
}
