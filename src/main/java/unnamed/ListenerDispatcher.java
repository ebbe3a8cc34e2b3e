/*
 * Fans each data block out to every listener in the set whose matches returns true. Each match
 * gets the set's executor, so the listener decides how its dispatch runs.
 */
package unnamed;

import java.util.Set;

public final class ListenerDispatcher implements ValueConsumer {
    public final ListenerSet listenerSet;

    public ListenerDispatcher(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final void accept(Object obj) {
        ListenerSet listenerSet = this.listenerSet;
        Set listeners = listenerSet.listeners;
        DataBlock dataBlock = (DataBlock) obj;
        for (DataListener dataListener : (Set<DataListener>) listeners) {
            if (dataListener.matches(dataBlock)) {
                dataListener.dispatch(listenerSet.executor, dataBlock);
            }
        }
    }
}
