package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds a synchronized subject whose initial value is false.
 */
public final class StateHolder {
    public final bwkf stateStream;

    public StateHolder() {
        CopyOnWriteArraySet<Object> updatableListeners = new CopyOnWriteArraySet<>();
        DefaultValueSubject stateSubject = new DefaultValueSubject(Boolean.valueOf(false));
        this.stateStream = new SynchronizedSubject(stateSubject);
    }
}
