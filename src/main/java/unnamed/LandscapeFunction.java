/*
 * Maps a Configuration to true when its orientation is 2, the platform's landscape value.
 */
package unnamed;

import android.content.res.Configuration;

public final class LandscapeFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        Configuration configuration = (Configuration) obj;
        return Boolean.valueOf(configuration.orientation == 2);
    }
}
