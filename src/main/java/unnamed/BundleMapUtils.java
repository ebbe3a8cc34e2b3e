package unnamed;
import com.google.common.collect.ImmutableMap;

import android.os.Bundle;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BundleMapUtils {
    /**
     * A missing key yields ImmutableMap.of() rather than null. Entries with a null key or value are dropped,
     * non-Integer entries throw ClassCastException, and the result is read-only.
     */
    public static Map getIntegerMap(Bundle bundle, String key) {
        Map raw = (Map) bundle.getSerializable(key);
        if (raw == null) {
            return ImmutableMap.of();
        }
        Map clone = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) raw.entrySet()) {
            if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            clone.put((Integer) entry.getKey(), (Integer) entry.getValue());
        }
        return DesugarCollections.unmodifiableMap(clone);
    }
}
