/*
 * Turns a drag between two indices into a state update of type 1 with params fromIndex and
 * toIndex. It is dispatched only while the render state's rendered-component reference is
 * non-null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ItemDragStateUpdater {
    public final AtomicReference stateRef;

    public ItemDragStateUpdater(AtomicReference stateRef) {
        this.stateRef = stateRef;
    }

    public final void onItemDragged(int fromIndex, int toIndex) {
        ComponentRenderState renderState = (ComponentRenderState) stateRef.get();
        int i = GridComponent.initMarker;
        RenderedComponent component = (RenderedComponent) renderState.renderedComponentRef.get();
        // A drag arriving while no component is rendered is dropped, not queued.
        if (component != null) {
            Object[] values = {fromIndex, toIndex};
            renderState.dispatchUpdate(new TaskMessage(1, values), "updateState:DataDrivenCollectionSection.onItemDraggedStateUpdate");
        }
    }
}
