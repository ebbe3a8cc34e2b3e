/*
 * Resolves state words by resource name, first from the framework's strings and then from a fixed
 * table of app resources, and caches each answer per instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

final class StringResolver2 {
    private static final Resources systemResources = Resources.getSystem();
    private final Context context;
    private final Map cache;
    // App string resources used when the framework does not provide a string of that name.
    private static final ImmutableMap fallbackTable;

    static {
        // Only these six names have an app fallback; any other name missing from the framework
        // resolves to an empty string.
        fallbackTable = ImmutableMap.of("selected", 2132017602, "not_selected", 2132017601, "checked", 2132017599, "not_checked", 2132017600, "capital_on", 2132017606, "capital_off", 2132017605);
    }

    public StringResolver2(Context context) {
        this.cache = new HashMap();
        this.context = context;
    }

    public final String getString(String string) {
        String string2;
        // Each name is resolved at most once per instance, and its result is reused even when it
        // is empty.
        if (this.cache.containsKey(string)) {
            string2 = (String) this.cache.get(string);
        } else {
            string2 = this.lookupString(string);
            this.cache.put(string, string2);
        }
        return string2;
    }

    private final String lookupString(String string) {
        try {
            Resources systemResources = StringResolver2.systemResources;
            // getIdentifier returns 0 for an unknown name, and getString(0) throws
            // NotFoundException, which leads to the fallback path.
            string = systemResources.getString(systemResources.getIdentifier(string, "string", "android"));
        } catch (Resources.NotFoundException notFoundException) {
            Object object = StringResolver2.fallbackTable.get(string);
            Integer n = (Integer) object;
            // Example: "checked" missing from the framework resolves through its app resource,
            // while "foo" resolves to "".
            if (n == null) {
                string = "";
            } else {
                try {
                    string = this.context.getString(n.intValue());
                } catch (Resources.NotFoundException notFoundException2) {
                    // Fall back to the key itself.
                }
            }
        }
        return string;
    }
}
