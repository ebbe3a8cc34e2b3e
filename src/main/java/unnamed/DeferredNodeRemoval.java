/*
 * Runnable that, when run, removes the node with the stored id from the runtime's node tree
 * registry. The runtime and id are both fixed at construction.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;

public final class DeferredNodeRemoval implements Runnable {

    public final ElementsRuntimeImpl runtime;
    public final long nodeId;

    public DeferredNodeRemoval(ElementsRuntimeImpl runtime, long nodeId) {
        this.runtime = runtime;
        this.nodeId = nodeId;
    }

    @Override
    public final void run() {
        runtime.nodeTreeRegistry.remove(nodeId);
    }
}
