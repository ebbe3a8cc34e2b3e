package unnamed;

import java.util.Map;

/**
 * Formats a map entry as "key: value". For example, key a with value 1 gives "a: 1".
 */
public final class EntryFormatter implements ValueMapper {
    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        Object key = entry.getKey();
        Object value = entry.getValue();
        return key + ": " + value;
    }
}
