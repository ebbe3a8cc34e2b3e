package unnamed;

import j$.time.Duration;

/**
 * Gives a {@link PlayerEventListener3} a new {@link ListenerList} holding two default listeners.
 */
public final class ListenerSetup {

    /**
     * Replaces eventListener's list, dropping earlier entries. The new list holds a
     * PlaceholderListener first, then a StubListener.
     */
    public ListenerSetup(final PlayerEventListener3 eventListener) {
        Duration d = Duration.ZERO;
        ListenerList list = new ListenerList();
        eventListener.listenerList = list;

        PlaceholderListener placeholder1 = new PlaceholderListener();
        list.listeners.add(placeholder1);

        StubListener stub1 = new StubListener();
        list.listeners.add(stub1);
    }
}
