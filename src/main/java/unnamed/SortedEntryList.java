/*
 * Keeps TimestampedValue entries in ascending timestamp order and answers lookups by time.
 * findIndex searches recursively over [low, high), last returns the newest value, and floor
 * returns the value at or just before a timestamp. Every method relies on the list already being
 * sorted, so callers must insert in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SortedEntryList {
   public final List entries = new ArrayList();

   // Binary search for the index of the timestamp, or where it would be inserted.
   public final int findIndex(long timestamp, int low, int high) {
      int i;
      if (low == high) {
         i = low;
      } else {
         // Low plus half the span keeps the sum from overflowing int.
         int mid = (high - low) / 2 + low;
         long midTimestamp = ((TimestampedValue)this.entries.get(mid)).timestamp;
         if (timestamp == midTimestamp) {
            i = mid;
         } else if (timestamp < midTimestamp) {
            i = this.findIndex(timestamp, low, mid);
         } else {
            i = this.findIndex(timestamp, mid + 1, high);
         }
      }

      return i;
   }

   public final Object last() {
      return this.entries.isEmpty() ? null : ((TimestampedValue)this.entries.get(this.entries.size() - 1)).value;
   }

   public final Object floor(long timestamp) {
      // An empty list or a timestamp before the first entry has no floor, so null is returned.
      if (!this.entries.isEmpty() && timestamp >= ((TimestampedValue)this.entries.get(0)).timestamp) {
         int index = this.findIndex(timestamp, 0, this.entries.size());
         // With timestamps 10, 20 and 30: floor(25) gets index 2, sees 30 > 25 and returns the
         // value at 20. floor(35) gets index 3, past the end, and returns the last value.
         return index >= this.entries.size()
            ? ((TimestampedValue)this.entries.get(this.entries.size() - 1)).value
            : (
               ((TimestampedValue)this.entries.get(index)).timestamp > timestamp && index != 0
                  ? ((TimestampedValue)this.entries.get(index - 1)).value
                  : ((TimestampedValue)this.entries.get(index)).value
            );
      } else {
         return null;
      }
   }
}
