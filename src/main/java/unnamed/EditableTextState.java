package unnamed;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Per-component render state. transferState passes these same atomic objects on, so views holding
 * them see later renders.
 */
final class EditableTextState extends StateContainer {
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
    public final void applyStateUpdate(StateContainer.StateUpdate taskMessage) {
        Object[] params = taskMessage.params;
        int type = taskMessage.type;
    }

    public EditableTextState(int i) {
        super();
    }
}
