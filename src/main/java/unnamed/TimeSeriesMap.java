/*
 * Keeps one SortedEntryList per metric key and stores values by timestamp. A value is inserted at
 * its sorted position, or overwrites the value already stored at the same timestamp, so each
 * series holds one value per timestamp.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TimeSeriesMap {
   public Map series = new HashMap();

   public final void put(String metricKey, long timestamp, Object value) {
      SortedEntryList sortedList = (SortedEntryList)this.series.get(metricKey);
      // A timestamp of -1 starts the series over.
      if (sortedList == null || timestamp == -1L) {
         sortedList = new SortedEntryList();
         this.series.put(metricKey, sortedList);
      }

      List entries = sortedList.entries;
      // The first value of a new or emptied series is added here. The search below then finds that
      // same entry and writes the value again instead of adding a duplicate.
      if (entries.isEmpty()) {
         entries.add(new TimestampedValue(timestamp, value));
      }

      int i = sortedList.findIndex(timestamp, 0, entries.size());
      if (!entries.isEmpty() && i < entries.size() && entries.get(i) != null && ((TimestampedValue)entries.get(i)).timestamp == timestamp) {
         ((TimestampedValue)entries.get(i)).value = value;
      } else {
         // findIndex returns the sorted position, so inserting at i keeps the order: with
         // timestamps 10 and 30, put at 20 gives i=1 and the list 10, 20, 30.
         entries.add(i, new TimestampedValue(timestamp, value));
      }
   }
}
