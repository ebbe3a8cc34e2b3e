package unnamed;

import android.app.Notification;

import java.util.Iterator;
import java.util.List;

/**
 * Converts point and segment models to platform ProgressStyle objects, passing each model's d as
 * the semantic style.
 */
final class ProgressStyles {
    static Notification.ProgressStyle.Point toProgressPoint(aol point) {
        return aoj.a(point).setSemanticStyle(point.d);
    }

    static Notification.ProgressStyle.Segment toProgressSegment(aom segment) {
        return aoj.b(segment).setSemanticStyle(segment.d);
    }

    /**
     * Adds items in list order, and an empty list adds nothing. Any element that is not an aol
     * throws ClassCastException.
     */
    static void addProgressPoints(Notification.ProgressStyle progressStyle, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            progressStyle.addProgressPoint(toProgressPoint((aol) it.next()));
        }
    }

    static void addProgressSegments(Notification.ProgressStyle progressStyle, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            progressStyle.addProgressSegment(toProgressSegment((aom) it.next()));
        }
    }
}
