/*
 * Function that turns a Map entry with an Integer key and value into an Android Pair of the same
 * two Integers; SpanStoreImpl maps its count entries through it.
 */
package unnamed;

import android.util.Pair;

import java.util.Map;

public final class EntryToPairFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return Pair.create((Integer) entry.getKey(), (Integer) entry.getValue());
    }
}
