/*
 * Tests whether the nav bar item at a given index is the library tab, matched by a fixed tab id.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class TabIdPredicate implements IntPredicate
{
    public final String libraryTabId;
    public final PersistentNavBar navBar;
    
    public TabIdPredicate(final PersistentNavBar navBar) {
        this.navBar = navBar;
        this.libraryTabId = "FEunplugged_library";
    }
    
    /**
     * and, or and negate forward to the desugared default implementations and combine them with
     * this test.
     */
    public final IntPredicate and(final IntPredicate intPredicate) {
        return IntPredicate$_CC.$default$and(this, intPredicate);
    }
    
    public final IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }
    
    public final IntPredicate or(final IntPredicate intPredicate) {
        return IntPredicate$_CC.$default$or(this, intPredicate);
    }
    
    @Override
    public final boolean test(final int n) {
        // The index must be a valid position in navBar.items and that item must be a NavBarTab, or
        // the lookup or the cast fails.
        return ((NavBarTab)this.navBar.items.get(n)).getTabId().equals(this.libraryTabId);
    }
}
