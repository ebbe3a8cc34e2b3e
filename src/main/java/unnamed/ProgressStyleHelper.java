/*
 * Static wrappers around Notification.ProgressStyle setters, plus converters that build its points
 * and segments from counter objects. The add methods convert and append each list element in
 * order.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.util.List;

final class ProgressStyleHelper {
   /**
    * The counter's capacity becomes the point's position, writeCount its color and readCount its
    * id.
    */
   static Notification.ProgressStyle.Point createPoint(SampleCounter point) {
      return new Notification.ProgressStyle.Point(point.capacity).setColor(point.writeCount).setId(point.readCount);
   }

   /**
    * limit becomes the segment length, retries its color and pendingCount its id.
    */
   static Notification.ProgressStyle.Segment createSegment(SegmentCounters segment) {
      return new Notification.ProgressStyle.Segment(segment.limit).setColor(segment.retries).setId(segment.pendingCount);
   }

   static void applyProgress(Notification.ProgressStyle style, int progress) {
      style.setProgress(progress);
   }

   static void applyEndIcon(Notification.ProgressStyle style, Icon icon) {
      style.setProgressEndIcon(icon);
   }

   static void applyIndeterminate(Notification.ProgressStyle style, boolean indeterminate) {
      style.setProgressIndeterminate(indeterminate);
   }

   static void addPoints(Notification.ProgressStyle style, List points) {
      // Each element is cast to SampleCounter; an element of any other type throws
      // ClassCastException when it is reached.
      for (SampleCounter point : (List<SampleCounter>) points) {
         style.addProgressPoint(createPoint(point));
      }
   }

   static void addSegments(Notification.ProgressStyle style, List segments) {
      // Each element is cast to SegmentCounters, so an element of any other type throws
      // ClassCastException.
      for (SegmentCounters segment : (List<SegmentCounters>) segments) {
         style.addProgressSegment(createSegment(segment));
      }
   }

   static void applyStartIcon(Notification.ProgressStyle style, Icon icon) {
      style.setProgressStartIcon(icon);
   }

   static void applyTrackerIcon(Notification.ProgressStyle style, Icon icon) {
      style.setProgressTrackerIcon(icon);
   }

   static void applyStyledByProgress(Notification.ProgressStyle style, boolean styledByProgress) {
      style.setStyledByProgress(styledByProgress);
   }
}
