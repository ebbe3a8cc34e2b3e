/*
 * Per-activity record that, when constructed, appends itself to the tracker's pendingActivities
 * deque and points the previous tail's next field at itself, so records form a chain in creation
 * order. The first record has no predecessor to link. It starts with an empty listener list and a
 * count of 0.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

final class ActivityRecord {
    final Activity activity;
    final List listeners;
    boolean resumed;
    final ForegroundTracker tracker;
    ActivityRecord next;
    int count;

    public ActivityRecord(ForegroundTracker foregroundTracker, Activity activity) {
        this.tracker = foregroundTracker;
        this.activity = activity;
        this.listeners = new ArrayList();
        this.count = 0;
        ActivityRecord activityRecord = (ActivityRecord) foregroundTracker.pendingActivities.peekLast();
        if (activityRecord != null) {
            activityRecord.next = this;
        }
        foregroundTracker.pendingActivities.addLast(this);
    }
}
