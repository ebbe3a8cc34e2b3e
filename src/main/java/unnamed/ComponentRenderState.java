package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The render state a section's callbacks hold on to: the section last rendered under it, and the
 * state updates queued for that section. Written from ItemDragStateUpdater, which reads the
 * rendered section, drops a drag while nothing is rendered, and otherwise queues a state update
 * with the name of the update method it stands for.
 */
public class ComponentRenderState {
    /** The section last rendered; empty while nothing is rendered. */
    public final AtomicReference renderedComponentRef = new AtomicReference();

    /** The state updates queued, oldest first. */
    public final List<TaskMessage> pendingUpdates = new ArrayList<>();

    /** The update method's name for each queued update, in the same order. */
    public final List<String> pendingUpdateNames = new ArrayList<>();

    /** Queues a state update for the rendered section; attribution names the update method. */
    public void dispatchUpdate(TaskMessage update, String attribution) {
        synchronized (pendingUpdates) {
            pendingUpdates.add(update);
            pendingUpdateNames.add(attribution);
        }
    }
}
