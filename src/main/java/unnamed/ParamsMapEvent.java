/*
 * Bus event carrying a map of params, held as given without copying.
 */
package unnamed;

import java.util.Map;

public class ParamsMapEvent
extends BusEvent {
    public final Map params;

    public ParamsMapEvent(Map map) {
        this.params = map;
    }
}
