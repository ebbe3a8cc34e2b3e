/*
 * Holds a SerializedSubject wrapping a bwjr subject that starts at false; each instance builds its
 * own.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class StateHolder {
    public final bwkf stateStream;

    public StateHolder() {
        CopyOnWriteArraySet<Object> updatableListeners = new CopyOnWriteArraySet<>();
        bwjr stateSubject = new bwjr(Boolean.valueOf(false));
        this.stateStream = new SerializedSubject(stateSubject);
    }
}
