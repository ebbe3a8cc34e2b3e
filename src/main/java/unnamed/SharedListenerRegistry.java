/*
 * Lazily builds one process-wide registry whose listener list is copy-on-write, so a thread
 * iterating it sees a snapshot while others add or remove listeners.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SharedListenerRegistry {
    private static volatile SharedListenerRegistry instance;
    public final List listeners;

    private SharedListenerRegistry() {
        super();
        this.listeners = new CopyOnWriteArrayList();
    }

    public static SharedListenerRegistry getInstance() {
        if(SharedListenerRegistry.instance == null) {
            synchronized(SharedListenerRegistry.class) {
                // Checked again under the class lock so racing callers build only one instance;
                // volatile publishes it fully built.
                if(SharedListenerRegistry.instance == null) {
                    SharedListenerRegistry.instance = new SharedListenerRegistry();
                }
            }
        }

        return SharedListenerRegistry.instance;
    }
}
