/*
 * Exposes a raw, untyped map of extras to whoever holds one.
 */
package unnamed;

import java.util.Map;

public interface ExtrasMapSource {
    Map getExtras();
}
