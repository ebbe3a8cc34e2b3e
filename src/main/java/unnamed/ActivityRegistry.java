package unnamed;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per key, the registered result callback, the results that arrived while no callback was
 * registered, and the results saved across recreation.
 */
public class ActivityRegistry {
    /** Key to the ActivityResultBridgePair registered while its owner is started. */
    public final Map callbacks = new HashMap();
    /** Key to a result that arrived while no callback was registered. */
    public final Map pendingResults = new HashMap();
    /** Key to a saved ActivityResult not yet delivered. */
    public final Bundle savedState = new Bundle();

    /** Forgets everything kept under the key. */
    public final void unregisterKey(String key) {
        callbacks.remove(key);
        pendingResults.remove(key);
        savedState.remove(key);
    }
}
