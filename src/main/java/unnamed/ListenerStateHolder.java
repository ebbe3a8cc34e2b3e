package unnamed;

import java.util.List;

/**
 * Holds the current listener set of a page's session state; built from the listeners it starts
 * with (PageState starts it empty), and callers join and leave through current.listeners.
 */
public final class ListenerStateHolder {
    public final ListenerHolder current;

    public ListenerStateHolder(List initialListeners) {
        this.current = new ListenerHolder();
        this.current.listeners.addAll(initialListeners);
    }
}
