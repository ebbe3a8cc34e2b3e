/*
 * Returns a new state for an AbstractAdPlayback once the stored threshold reaches a further
 * quarter of its duration, and returns null otherwise. This method only raises pendingCount, and
 * it reports a quarter only when that quarter is above pendingCount, so no quarter is reported
 * twice from here.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class QualityStepper implements Function {
   public final long threshold;

   public QualityStepper(final long threshold) {
      this.threshold = threshold;
   }

   public final Function andThen(final Function after) {
      return Function$_CC.$default$andThen(this, after);
   }

   public final Function compose(final Function before) {
      return Function$_CC.$default$compose(this, before);
   }

   @Override
   public final Object apply(final Object value) {
      AbstractAdPlayback playback = (AbstractAdPlayback)value;
      int quarter = 3;

      // Finds the highest quarter of the duration that the threshold has reached.
      boolean reached;
      while(true) {
         if (quarter <= 0) {
            reached = false;
            break;
         }

         // The duration is multiplied before the integer division by 4. With durationMs 1000 and
         // threshold 600, quarter 3 needs 750 and fails, while quarter 2 needs 500 and passes.
         // Quarter 0 is never tested, so any threshold below 250 returns null.
         if (this.threshold >= playback.durationMs * quarter / 4L) {
            reached = true;
            break;
         }

         --quarter;
      }

      Object result;
      if (reached && quarter > playback.pendingCount) {
         playback.pendingCount = quarter;
         result = playback.createState(quarter);
      } else {
         result = null;
      }

      return result;
   }
}
