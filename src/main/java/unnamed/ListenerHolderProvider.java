/*
 * Lets callers read the current listener holder object and replace it.
 */
package unnamed;

public interface ListenerHolderProvider {
    ListenerHolder getListenerHolder();

    void setListenerHolder(ListenerHolder listenerHolder);
}
