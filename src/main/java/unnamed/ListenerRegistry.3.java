package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    /**
     * volatile makes the double-checked lock publish a fully constructed instance to threads that
     * skip the synchronized block.
     */
    private static volatile ListenerRegistry instance;
    public final List listeners;

    private ListenerRegistry() {
        super();
        // Copy-on-write lets listeners be added while others iterate. Each iteration sees a
        // snapshot.
        this.listeners = new CopyOnWriteArrayList();
    }

    public static ListenerRegistry getInstance() {
        if(ListenerRegistry.instance == null) {
            synchronized(ListenerRegistry.class) {
                if(ListenerRegistry.instance == null) {
                    ListenerRegistry.instance = new ListenerRegistry();
                }
            }
        }

        return ListenerRegistry.instance;
    }
}
