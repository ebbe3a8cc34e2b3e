/*
 * State container with six comparable fields, none assigned by either constructor, so each stays
 * null until other code sets it. applyStateUpdate reads the update's params and type without
 * changing any field.
 */
package unnamed;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class DirectUpdateStateHolder extends StateContainer {

    @Comparable(type = 13)
    AtomicReference resultRef;

    @Comparable(type = 13)
    AtomicBoolean enabledFlag;

    @Comparable(type = 13)
    AtomicBoolean disposedFlag;

    @Comparable(type = 13)
    TextEditState processor;

    @Comparable(type = 13)
    LineWidthFilter commandFuture;

    @Comparable(type = 13)
    AtomicReference pendingRef;

    public DirectUpdateStateHolder() {
    }

    @Override
    public final void applyStateUpdate(StateContainer.StateUpdate message) {
        Object[] params = message.params;
        int type = message.type;
    }

    /**
     * The argument is ignored, and all six fields stay null.
     */
    public DirectUpdateStateHolder(int ignored) {
        super();
    }
}
