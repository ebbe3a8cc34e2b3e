package unnamed;

import android.app.Notification;

import java.util.Iterator;
import java.util.List;

/**
 * Converts point and segment models to platform ProgressStyle objects, passing a point's
 * markedCount or a segment's errors as the semantic style.
 */
final class ProgressStyles {
    static Notification.ProgressStyle.Point toProgressPoint(SampleCounter point) {
        return aoj.a(point).setSemanticStyle(point.markedCount);
    }

    static Notification.ProgressStyle.Segment toProgressSegment(SegmentCounters segment) {
        return aoj.b(segment).setSemanticStyle(segment.errors);
    }

    /**
     * Adds items in list order, and an empty list adds nothing. Any element that is not a
     * SampleCounter throws ClassCastException.
     */
    static void addProgressPoints(Notification.ProgressStyle progressStyle, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            progressStyle.addProgressPoint(toProgressPoint((SampleCounter) it.next()));
        }
    }

    static void addProgressSegments(Notification.ProgressStyle progressStyle, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            progressStyle.addProgressSegment(toProgressSegment((SegmentCounters) it.next()));
        }
    }
}
