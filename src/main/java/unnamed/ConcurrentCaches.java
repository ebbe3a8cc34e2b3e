/*
 * Builds two concurrent hash maps on construction; the instance holds no fields.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCaches {
    public ConcurrentCaches() {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
