// Stand-in for the tag manager SDK's data layer: the in-memory model of pushed key/value events
// that a container reads its macros from (get) and that a container pushes its load event into
// (processPush, after waiting on loadedLatch). The SDK's own class is closed; this stand-in gives
// the type and the members the tag manager code here uses: a plain map, whose pushed entries replace
// earlier ones. It persists nothing, so it has nothing to load and its loadedLatch is open from the start.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class DataLayer {
    /** Released once the persisted entries are loaded; the stand-in loads none, so it is open. */
    public final CountDownLatch loadedLatch = new CountDownLatch(0);

    private final Map<String, Object> model = new HashMap<>();

    /** Builds a map from alternating keys and values. */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The value pushed under key, or null. */
    public synchronized Object get(String key) {
        return model.get(key);
    }

    /** Puts the pushed event's entries into the model. */
    public synchronized void processPush(Map<String, Object> update) {
        model.putAll(update);
    }
}
