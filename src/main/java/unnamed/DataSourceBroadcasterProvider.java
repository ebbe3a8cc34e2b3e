/*
 * Supplies a new ListenerBroadcaster2 on each get call; none is shared.
 */
package unnamed;

import javax.inject.Provider;

public final class DataSourceBroadcasterProvider implements Provider {

    @Override
    public Object get() {
        return new ListenerBroadcaster2();
    }
}
