/*
 * Orders ApplicationExitInfo records by ascending timestamp, so sorting puts the oldest exit
 * first. Equal timestamps compare as 0, and Long.compare avoids overflow from subtracting
 * timestamps.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.Comparator;

public final class ExitInfoComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) first;
        ApplicationExitInfo applicationExitInfo2 = (ApplicationExitInfo) second;
        long timestamp = applicationExitInfo.getTimestamp();
        long timestamp2 = applicationExitInfo2.getTimestamp();
        return Long.compare(timestamp, timestamp2);
    }
}
