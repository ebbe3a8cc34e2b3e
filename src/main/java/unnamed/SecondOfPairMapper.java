/*
 * Maps a Pair to its second element as an Integer.
 */
package unnamed;

import android.util.Pair;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

public final class SecondOfPairMapper implements Scheduler3
{
    @Override
    public final Object apply(final Object o) {
        final Pair pair = (Pair)o;
        final int defaultIndex = PersistentNavBar.defaultIndex;
        // A Pair whose second element is not an Integer throws ClassCastException.
        return (Integer)pair.second;
    }
}
