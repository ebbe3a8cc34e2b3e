/*
 * Holds one mutable raw HashMap that callers read and fill directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HashMapHolder {
    public final Map entries = new HashMap();
}
