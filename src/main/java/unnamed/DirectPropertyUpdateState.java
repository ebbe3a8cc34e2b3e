/*
 * Holds the AtomicReference through which DirectPropertyUpdateAction keeps one controller across
 * builds. applyStateUpdate reads the message but changes nothing.
 */
package unnamed;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicReference;

final class DirectPropertyUpdateState extends StateContainer {
    @Comparable(type = 13)
    AtomicReference<DirectUpdateProcessorWrapper> controllerRef;

    public DirectPropertyUpdateState() {
    }

    @Override
    public final void applyStateUpdate(StateContainer.StateUpdate message) {
        Object[] params = message.params;
        int type = message.type;
    }

    /**
     * The argument is ignored, and controllerRef stays null.
     */
    public DirectPropertyUpdateState(int ignored) {
        super();
    }
}
