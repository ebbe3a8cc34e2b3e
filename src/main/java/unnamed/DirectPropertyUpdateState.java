package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class DirectPropertyUpdateState extends ComponentState2 {
    /**
     * Holds the controller across renders. copyState shares this reference itself, not only the
     * controller inside it.
     */
    @Comparison(type = 13)
    AtomicReference<DirectUpdateProcessorWrapper> controllerRef;

    public DirectPropertyUpdateState() {
    }

    @Override
    public final void readState(TaskMessage message) {
        Object[] params = message.params;
        int type = message.type;
    }

    public DirectPropertyUpdateState(int ignored) {
        super(0);
    }
}
