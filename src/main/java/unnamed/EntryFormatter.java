/*
 * Formats a map entry as key, colon, space, value; key "a" with value "1" becomes "a: 1".
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        Object key = entry.getKey();
        Object value = entry.getValue();
        return key + ": " + value;
    }
}
