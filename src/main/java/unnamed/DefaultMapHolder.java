/*
 * Holds one shared, read-only, empty Kotlin map in defaultMap.
 */
package unnamed;

import java.util.Map;

public final class DefaultMapHolder {
    public static final Map defaultMap = kotlin.collections.MapsKt.emptyMap();

    public DefaultMapHolder() {
    }
}
