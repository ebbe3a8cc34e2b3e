/*
 * Binds gesture handling for MediaMessage2 configs. bind reads a gesture kind from native memory
 * and passes the view either a ClickTouchListener or a LongPressTouchListener. On touch-down the
 * click path calls attachListeners, which finds the enclosing RecyclerView and its attach
 * listener, stores action and child consumers as tags on the item view, and then calls attach.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import libcore.io.Memory;

/**
 * Binds click and long-press handling for a touch config.
 */
public final class TouchBinder implements HandlerSourceImpl {

    static void attachListeners(View view, MediaMessage2 item, ResultSink binder) {
        RecyclerView recyclerView = null;

        // Stops at the nearest RecyclerView ancestor.
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                recyclerView = (RecyclerView) parent;
                break;
            }
        }

        // Outside a RecyclerView nothing is bound and the touch has no further effect here.
        if (recyclerView == null) {
            return;
        }

        Object maybeViewAttachListener = recyclerView.getTag(R.id.elements_view_attach_listener);

        // If the RecyclerView's tag is missing or of another type, no consumers are stored.
        if (maybeViewAttachListener instanceof ViewAttachListener) {
            ViewAttachListener viewAttachListener = (ViewAttachListener) maybeViewAttachListener;
            View itemView = recyclerView.findContainingItemView(view);
            RecyclerView.ViewHolder viewHolder =
                    itemView == null ? null : recyclerView.getChildViewHolder(itemView);

            if (viewHolder == null) {
                return;
            }

            // Uses the same test as the consumers: with no cached command and the flag clear, the
            // tag is reset to null, so a recycled item view drops any consumer left by an earlier
            // binding.
            if (item.lazySecond == null && (Memory.peekByte(item.address + 8L) & 4) == 0) {
                viewHolder.itemView.setTag(R.id.elements_action_item_consumer, null);
            } else {
                ActionItemConsumer clickListener = new ActionItemConsumer(recyclerView, binder, item);
                viewHolder.itemView.setTag(R.id.elements_action_item_consumer, clickListener);
            }

            if (item.lazyFirst == null && (Memory.peekByte(item.address + 8L) & 2) == 0) {
                viewHolder.itemView.setTag(R.id.elements_child_item_consumer, null);
            } else {
                ChildItemConsumer clickListener = new ChildItemConsumer(recyclerView, binder, item);
                viewHolder.itemView.setTag(R.id.elements_child_item_consumer, clickListener);
            }

            // Runs after both tags are set, so the attach listener sees the current consumers.
            viewAttachListener.attach(viewHolder);
        }
    }

    @Override
    public ExtensionField getDataType() {
        return MediaMessage2.descriptor;
    }

    @Override
    public void bind(ExtensionMessage7 item, NodeViewInterface view, ElementsServices services, ElementOptions options) {
        MediaMessage2 config = (MediaMessage2) item;
        // 1 binds a click, 2 a long press; any other value binds nothing.
        int gestureKind = Memory.peekInt(config.address + 12L, false);
        ResultSink binder = services.l();
        switch (gestureKind) {
            case 1:
                view.setClickable(true);
                view.C(new ClickTouchListener(view, config, binder));
                break;
            // Example: an int of 2 at address+12 wraps a new LongPressTask in a
            // LongPressTouchListener.
            case 2:
                view.setLongClickable(true);
                LongPressTask longPressRunnable = new LongPressTask(view, config, binder);
                view.C(new LongPressTouchListener(longPressRunnable));

                break;
        }
    }
}
