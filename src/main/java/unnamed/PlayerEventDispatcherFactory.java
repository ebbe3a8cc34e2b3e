/*
 * Abstract factory building a PlayerEventDispatcher2 for a given listener set.
 */
package unnamed;

import java.util.Set;

public abstract class PlayerEventDispatcherFactory {
    public abstract PlayerEventDispatcher2 create(Set listeners);
}
