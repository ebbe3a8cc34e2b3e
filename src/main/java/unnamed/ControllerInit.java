package unnamed;

import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The drag callback of a fetcher-backed elements list (ElementsUtil builds one as a TaskControl
 * and hands it to EventForwarder3, which is an ItemTouchHelper on it). It keeps the listeners
 * (ItemDragStateUpdater) that EventForwarder3 adds to updates; subclasses give the movement flags
 * and tell those listeners of each accepted move.
 */
public abstract class ControllerInit extends ItemTouchHelper.Callback {
    /** The listeners of accepted moves, in the order they were added. */
    public final List updates = new ArrayList();
}
