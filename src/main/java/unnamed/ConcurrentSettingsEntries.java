/*
 * Holds one final entries map, a concurrent hash map made with the object.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class ConcurrentSettingsEntries {
    public final Map entries = new ConcurrentHashMap<>();
}
