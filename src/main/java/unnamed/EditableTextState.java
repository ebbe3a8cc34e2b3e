/*
 * State container for a Litho editable text component. Its four fields are atomic holders, so
 * their contents can change in place without swapping the container; neither constructor sets
 * them, so each starts null.
 */
package unnamed;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class EditableTextState extends StateContainer {
    @Comparable(type = 13)
    AtomicInteger version;
    @Comparable(type = 13)
    AtomicReference attachedView;
    @Comparable(type = 13)
    AtomicInteger lastMeasuredVersion;
    @Comparable(type = 13)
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
