/*
 * Pairs a set of data listeners with the executor that ListenerDispatcher passes to their dispatch
 * calls.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSet {
    public final Set listeners;
    public final Executor executor;

    public ListenerSet(Set set, Executor executor) {
        this.listeners = set;
        this.executor = executor;
    }
}
