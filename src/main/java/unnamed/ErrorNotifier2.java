/*
 * Handles a data-source error on the view's handler. Errors from a source that is no longer the
 * controller's elementHandle are ignored. For the current source it clears the adapter's
 * pending-load flag and stops any in-progress refresh spinner. It then passes the status, with
 * LOG_TYPE_INTERNAL_ERROR and a fixed message, to the runtime taken from the controller's
 * services.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import io.grpc.Status;

public final class ErrorNotifier2 implements Runnable {
    public final CollectionDataListener listener;
    public final CollectionDataDelegate dataSource;
    public final Status status;

    public ErrorNotifier2(CollectionDataListener listener, CollectionDataDelegate dataSource, Status status) {
        this.listener = listener;
        this.dataSource = dataSource;
        this.status = status;
    }

    @Override
    public final void run() {
        if (dataSource == listener.controller.elementHandle) {
            ElementsRecyclerView controller = listener.controller;
            // Unlike DataChangeNotifier, this needs no overlay helper; the loading state is reset
            // even when the adapter is absent.
            if (controller.pager != null) {
                controller.pager.pendingLoad.set(false);
            }
            // compareAndSet stops the spinner only on the transition from loading to not loading,
            // so repeated errors do not touch it again.
            if (controller.isLoading.compareAndSet(true, false)) {
                SwipeRefreshLayout swipeRefreshLayout = controller.swipeLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
            ElementsServices elementsServices = controller.services;
            ((AccessibilityRenderer) ((RenderNextActivityModule$$ExternalSyntheticLambda3) elementsServices.o()).a.get()).isEnabled();
            ElementsServices$$ExternalSyntheticLambda5 runtimeSupplier = new ElementsServices$$ExternalSyntheticLambda5(elementsServices);
            ElementsRuntimeImpl elementsRuntimeImpl = (ElementsRuntimeImpl) runtimeSupplier.a.I();
            // The Status is turned into an exception so that its code and description travel with
            // the log entry.
            elementsRuntimeImpl.c.n().b(LogType.LOG_TYPE_INTERNAL_ERROR, "Error loading data from CollectionDataSource.", status.asException());
        }
    }
}
