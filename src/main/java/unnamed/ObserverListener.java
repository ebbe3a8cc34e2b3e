/*
 * Narrows java.util.Observer to a named type for chaining steps; adds no methods.
 */
package unnamed;

import java.util.Observer;

public interface ObserverListener extends Observer {
}
