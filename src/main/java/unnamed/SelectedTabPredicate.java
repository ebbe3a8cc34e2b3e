/*
 * Accepts a Pair only when its first element is the integer 1.
 */
package unnamed;

import android.util.Pair;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

public final class SelectedTabPredicate implements Predicate2
{
    @Override
    public final boolean test(final Object o) {
        final Pair pair = (Pair)o;
        final int defaultIndex = PersistentNavBar.defaultIndex;
        // A null first element throws on unboxing; any other value, such as 0 or 2, returns false.
        return ((Integer)pair.first).intValue() == 1;
    }
}
