package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Map values are lists of strings, and only the first element of each list is exposed.
 */
public final class ListMapReader {
    protected final Map map;

    public ListMapReader(Map map) {
        this.map = map;
    }

    /**
     * Returns the first value listed under the given key, or null if there is none.
     */
    public final String getFirst(String key) {
        List list = (List) map.get(key);

        return list == null || list.isEmpty() ? null : (String) list.get(0);
    }
}
