package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Per-component render state. transferState passes these same atomic objects on, so views holding
 * them see later renders.
 */
final class EditableTextState extends ComponentState2 {
    @CompareMode(type = 13)
    AtomicInteger version;
    @CompareMode(type = 13)
    AtomicReference attachedView;
    @CompareMode(type = 13)
    AtomicInteger lastMeasuredVersion;
    @CompareMode(type = 13)
    AtomicReference spanRanges;

    public EditableTextState() {
    }

    @Override
    public final void applyStateUpdate(TaskMessage taskMessage) {
        Object[] params = taskMessage.params;
        int type = taskMessage.type;
    }

    public EditableTextState(int i) {
        super(0);
    }
}
