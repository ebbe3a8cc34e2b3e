/*
 * Maps a Pair to its first element, cast to SingleVideo; a null input throws NullPointerException.
 */
package unnamed;

import android.util.Pair;

public final class ComponentExtractor implements Scheduler3 {

    @Override
    public final Object apply(Object p0) {
        p0.getClass();
        SingleVideo component = (SingleVideo) ((Pair) p0).first;
        return component;
    }
    
}
