/*
 * Wraps the handler map and rejects a null map with NullPointerException.
 */
package unnamed;

import java.util.Map;

public final class HandlerMapHolder {
    
    public final Map handlers;

    public HandlerMapHolder(Map map) {
        map.getClass();
        this.handlers = map;
    }
}
