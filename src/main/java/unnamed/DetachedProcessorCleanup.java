/*
 * Deferred cleanup that calls the held processor only if the host view is still detached and still
 * references this same NodeTreeHandle.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class DetachedProcessorCleanup implements Runnable
{
    public final ViewTreeHost view;
    public final NodeTreeHandle holder;
    
    public DetachedProcessorCleanup(final ViewTreeHost view, final NodeTreeHandle holder) {
        this.view = view;
        this.holder = holder;
    }
    
    public final void run() {
        final ViewTreeHost view = this.view;
        // A run that comes after the view is reattached or given a new handle does nothing.
        if (!view.isAttachedToWindow() && view.processorRef == this.holder && this.holder.processorReference.get() != null) {
            ((NodeTreeProcessor)this.holder.getProcessor()).v();
        }
    }
}
