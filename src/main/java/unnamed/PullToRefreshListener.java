/*
 * Handles a swipe-to-refresh gesture on an ElementsRecyclerView. A refresh starts only when the
 * host has an element handle and its isLoading flag flips from false to true. It then dispatches
 * the list's refresh action message if there is one, or asks the delegate to reload. Paths that
 * start nothing stop the spinner, and those that had taken the flag also clear isLoading.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;

public final class PullToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ElementsRecyclerView owner;

    public PullToRefreshListener(ElementsRecyclerView recyclerView) {
        super();
        this.owner = recyclerView;
    }

    @Override
    public final void onRefresh() {
        ElementsRecyclerView recyclerView = this.owner;
        // Without a handle, or when isLoading is already true, the gesture only stops the spinner
        // at the end.
        if (recyclerView.elementHandle != null) {
            AtomicBoolean atomicBoolean = recyclerView.isLoading;
            if(atomicBoolean.compareAndSet(false, true)){
                DefaultBlockHolder defaultBlockHolder = recyclerView.currentNode;

                // The current node must exist and either carry a payload or have a bit set in its
                // native flag byte; otherwise the flag and spinner are reset below.
                if (defaultBlockHolder != null && (defaultBlockHolder.payload != null
                        || (Memory.peekByte(defaultBlockHolder.nativeAddress + 9L) & 0x40) != 0)) {
                    DefaultBlock defaultBlock = recyclerView.currentNode.getDefaultBlock();
                    // A default block with no payload and the tested bit clear leaves nothing to
                    // refresh, so the flag is released and the spinner stopped.
                    if (defaultBlock.payload == null && (Memory.peekByte(defaultBlock.nativeAddress + 8L) & 8) == 0) {
                        atomicBoolean.set(false);
                        SwipeRefreshLayout swipeLayout = recyclerView.swipeLayout;
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        return;
                    }

                    ListDataSource listDataSource = (ListDataSource) recyclerView.elementHandle;
                    SubmessageBaseMessage actionSubmessage = listDataSource.tertiaryData;
                    // A refresh action message takes priority over reloading. The event comes from
                    // createBinding when the flag byte is set, and otherwise from a default
                    // EventDataBuilder.
                    if (actionSubmessage != null) {
                        NestedMessageBuilder flags = FlagServices.a;
                        GestureResult event;
                        if (Memory.peekByte((flags == null ? FlagServices.a() : flags).nativeAddress + 68L) != 0) {
                            event = recyclerView.createBinding(recyclerView.recyclerView, null);
                        } else {
                            EventDataBuilder builder = new EventDataBuilder();
                            builder.displayDensity = 1.0F;
                            builder.viewKey = -1;
                            builder.nodeId = -1;
                            builder.eventType = 7;
                            event = builder.build();
                        }

                        ElementsServices services = recyclerView.elementsServices;
                        services.l().dispatch(actionSubmessage, event);
                        // Returns with isLoading still true and the spinner still running.
                        return;
                    }
                    // A null status or Status.Code.OK counts as started and leaves the flag set.
                    // Any other code is logged as an internal error with the status as exception,
                    // and then the flag and spinner are reset.
                    Status status = listDataSource.delegate.reload();
                    if (status != null) {
                        Status.Code code = status.getCode();
                        if (Status.Code.OK != code) {
                            ElementsServices services = recyclerView.elementsServices;
                            ((ElementsRuntimeLoader) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).load();
                            ((ElementsRuntimeImpl) (new ElementsServices$$ExternalSyntheticLambda5(services).a.I())).c.n()
                                    .b(LogType.LOG_TYPE_INTERNAL_ERROR,
                                    "Error reloading data driven collection (pull to refresh).", status.asException());
                            atomicBoolean.set(false);
                            SwipeRefreshLayout swipeLayout = recyclerView.swipeLayout;
                            if (swipeLayout != null) {
                                swipeLayout.setRefreshing(false);
                            }
                            return;
                        }
                    }
                    return;
                }
                atomicBoolean.set(false);
                SwipeRefreshLayout swipeLayout = recyclerView.swipeLayout;
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                return;
            }
        }
        SwipeRefreshLayout swipeLayout = recyclerView.swipeLayout;
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }


}
