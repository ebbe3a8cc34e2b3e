// Stand-in for the Firebase messaging helper that builds a pushed message's data map from its
// extras (what RemoteMessage keeps in its field b): every String extra, under its own key.
package unnamed;

import android.os.Bundle;
import android.util.ArrayMap;

import java.util.Map;

public final class BundleConverter {
    private BundleConverter() {
    }

    public static Map toDataMap(Bundle extras) {
        ArrayMap data = new ArrayMap();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                data.put(key, value);
            }
        }
        return data;
    }
}
