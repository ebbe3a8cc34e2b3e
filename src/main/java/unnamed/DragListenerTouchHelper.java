package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * The drag helper of an elements list: an ItemTouchHelper built on a drag callback, to which the
 * rendered section adds the listeners that hear of each accepted move (ItemDragStateUpdater).
 * ReorderListenerRegistrar (on DragReorderCallback) and EventForwarder3 (on a fetcher's
 * ControllerInit) extend it; ElementsRecyclerView attaches it to its list with attachTo and
 * detaches it with attachTo(null). Those files named it ViewBinder, an unrelated view binder whose
 * constructor and abstract onBind they do not have.
 */
public abstract class DragListenerTouchHelper extends ItemTouchHelper {

    protected DragListenerTouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /** Adds a listener of accepted moves. */
    public abstract void addListener(ItemDragStateUpdater listener);

    /** The same as addListener, under the name EventForwarder3 overrides. */
    public void accept(ItemDragStateUpdater listener) {
        addListener(listener);
    }

    /** Attaches the helper to the list, or detaches it when the list is null. */
    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** The same as attachTo. */
    public final void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
