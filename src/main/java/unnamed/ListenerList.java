/*
 * The copy-on-write list lets iteration see a stable snapshot while listeners are added
 * concurrently.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Thread-safe list of listeners.
 */
public final class ListenerList {

    public final List listeners = new CopyOnWriteArrayList<>();
}
