/*
 * Reports drag events for one section view to a SectionDragEventSender and ignores events
 * delivered to any other view.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class SectionDragListener implements View.OnDragListener {

    public final SectionDragEventSender sender;

    public final View view;

    public final InteractionCommandProto dragData;

    public final ResultHolder3 resultHolder;

    public SectionDragListener(SectionDragEventSender sender, View view,
            InteractionCommandProto dragData, ResultHolder3 resultHolder) {
        this.sender = sender;
        this.view = view;
        this.dragData = dragData;
        this.resultHolder = resultHolder;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // Returning false declines drags for other views; for this view every action returns true,
        // which keeps it receiving events after ACTION_DRAG_STARTED.
        if (view != this.view) {
            return false;
        } else {
            InteractionCommandProto dragData = this.dragData;
            SectionDragEventSender sender = this.sender;
            int eventAction = event.getAction();
            switch (eventAction) {
                // ACTION_DRAG_ENDED cancels the sender's pending action and disposes the held
                // result. It then reports 4 when the drop succeeded and 5 otherwise.
                case 4:
                    Runnable runnable = sender.cancelAction;
                    if (runnable != null) {
                        MainThread.getHandler().removeCallbacks(runnable);
                    }
                    this.resultHolder.result.dispose();
                    if (event.getResult()) {
                        sender.sendFlowDragEvent(dragData, 4);
                    } else {
                        sender.sendFlowDragEvent(dragData, 5);
                    }
                    break;
                // ACTION_DRAG_EXITED reports 3; other actions report nothing.
                case 6:
                    sender.sendFlowDragEvent(dragData, 3);
                    break;
            }
        }
        return true;
    }
}
