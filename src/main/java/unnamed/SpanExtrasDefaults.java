/*
 * Builds shared trace constants once, when the class loads. DEFAULT_EXTRAS is a context that maps
 * sampledKey to TRUE, and keys lists sampledKey and then unsampledKey in a fixed-size list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import androidx.collection.ArrayMap;

public final class SpanExtrasDefaults {
    private static final TraceKey sampledKey = new TraceKey(0);

    public static final TraceContext2 DEFAULT_EXTRAS;
    public static final TraceKey unsampledKey;

    public static final List keys;

    static {
        MutableTraceContext sampledPair = new MutableTraceContext(null, new ArrayMap());
        sampledPair.put(sampledKey, Boolean.TRUE);
        TraceContext2 defaultExtras = sampledPair.build();
        // getClass() throws a NullPointerException at class load if build returned null.
        defaultExtras.getClass();
        DEFAULT_EXTRAS = defaultExtras;
        unsampledKey = new TraceKey(0);
        List keyList = Arrays.asList(new TraceKey[]{sampledKey, unsampledKey});
        keyList.getClass();
        keys = keyList;
    }
}
