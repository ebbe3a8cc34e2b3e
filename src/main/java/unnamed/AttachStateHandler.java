/*
 * Reacts to a ViewTreeHost passed to apply. When attached, it creates the host's HoverHelper on
 * first need and binds it to the acquired processor. Otherwise it tears down the helper's renderer
 * and any pending hover callback. apply returns Unit on every path.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import kotlin.Unit;

/**
 * Binds the {@link HoverHelper} of a {@link ViewTreeHost} to its processor when {@link #attached}
 * is set, and resets it otherwise.
 */
public final class AttachStateHandler implements Function2 {

    public final boolean attached;

    public AttachStateHandler(boolean attached) {
        this.attached = attached;
    }

    @Override
    public final Object apply(Object element) {
        ViewTreeHost viewTreeHost = (ViewTreeHost) element;
        BindingContext context = ElementsRuntimeImpl.a;
        // A null element is ignored, because casting null passes it through unchanged.
        if (viewTreeHost == null) {
            return Unit.INSTANCE;
        }

        if (attached) {
            NodeTreeHandle processorHandle = viewTreeHost.processorRef;
            // Without a processor reference, nothing is bound and no helper is created.
            if (processorHandle != null) {
                AutoCloseable handle = processorHandle.acquire();
                // The helper is created once and then reused, because the detach branch keeps it
                // on the host.
                if (viewTreeHost.hoverHelper == null) {
                    viewTreeHost.hoverHelper = new HoverHelper(viewTreeHost);
                }
                // The acquired handle is cast to NodeTreeProcessor for bind, so any other handle
                // type throws ClassCastException.
                viewTreeHost.hoverHelper.bind((NodeTreeProcessor) handle, viewTreeHost.bindingState, false);
            }
        } else {
            HoverHelper helper = viewTreeHost.hoverHelper;
            if (helper != null) {
                HoverState state = helper.hoverState;
                ViewTreeHost host = helper.host;
                // The accessibility delegate is cleared only when a renderer was installed, and
                // the renderer reference is dropped with it.
                if (state.renderer != null) {
                    AccessibilityDefaults.setDelegate(host, null);
                    state.renderer = null;
                }
                // Resetting the time, removing the runnable and clearing the flag together cancel
                // hover work queued on the host.
                helper.scheduledTime = 0L;
                host.removeCallbacks(helper.hoverRunnable);
                helper.scheduled = false;
            }
        }
        return Unit.INSTANCE;
    }
}
