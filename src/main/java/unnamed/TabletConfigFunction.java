/*
 * Maps a Configuration to true when its smallestScreenWidthDp is at least 600, the same cutoff the
 * layouter's constructor uses.
 */
package unnamed;

import android.content.res.Configuration;

public final class TabletConfigFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        Configuration configuration = (Configuration) obj;
        int i = ScreenUtils.UNSET;
        return Boolean.valueOf(configuration.smallestScreenWidthDp >= 600);
    }
}
