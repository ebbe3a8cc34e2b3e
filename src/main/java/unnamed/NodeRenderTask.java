/*
 * Builds and dispatches a GestureResult for one node when run. It resolves the view from viewId
 * through the runtime and may perform a long-press haptic. It wraps the view in either a memoized
 * lazy supplier or a fixed one. It then fills a GestureResultBuilderImpl with the config,
 * position, node id, supplier and the tree's node data. Finally it builds the result and passes it
 * with the node to the services.
 */
package unnamed;

import android.util.SparseArray;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl$$ExternalSyntheticLambda3;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import libcore.io.Memory;

/**
 * Runnable that builds a {@link GestureResult} for a node of {@link #nodeTree} and hands it,
 * together with {@link #node}, to the runtime's services. Nothing is done when {@code
 * runtime.f(nodeTree)} returns true.
 */
public final class NodeRenderTask implements Runnable {
    public final ElementsRuntimeImpl runtime;
    public final NodeTreeProcessor nodeTree;
    public final long viewId;
    public final boolean hapticEnabled;
    public final MessageView2 config;
    public final SubmessageBaseMessage node;
    public final int position;

    public NodeRenderTask(
            ElementsRuntimeImpl runtime,
            NodeTreeProcessor nodeTree,
            long viewId,
            boolean hapticEnabled,
            MessageView2 config,
            SubmessageBaseMessage node,
            int position) {
        this.runtime = runtime;
        this.nodeTree = nodeTree;
        this.viewId = viewId;
        this.hapticEnabled = hapticEnabled;
        this.config = config;
        this.node = node;
        this.position = position;
    }

    @Override
    public final void run() {
        ElementsRuntimeImpl rt = runtime;
        if (rt.f(nodeTree)) {
            return;
        }

        // The view is resolved from the id only when run. A null result skips the haptic and
        // leaves the supplier null.
        final View view = (View) rt.d.a(viewId);

        // The haptic needs both the constructor flag and a nonzero byte in the flag config. The
        // config is loaded on demand when the cached one is null.
        if (hapticEnabled && view != null) {
            ArenaMessage flagConfig = FlagServices.a;
            if (Memory.peekByte((flagConfig == null ? FlagServices.a() : flagConfig).address + 124L) != 0) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }

        Supplier viewSupplier = null;
        if (view != null) {
            // The supplier is only made lazy when a config is given and the node carries neither
            // extension; otherwise the view itself is supplied.
            boolean lazy = false;
            if (config != null) {
                int thirdPartExtension = ThirdPart.factory.number;
                UpbMessage message = node.message;
                boolean hasThirdPart;
                try {
                    // The check runs against the message's native field. A NullPointerException
                    // here is rethrown as IllegalStateException with the original as cause.
                    hasThirdPart = UpbMessage.jniHasExtension(message.a, thirdPartExtension);
                } catch (NullPointerException e) {
                    throw new IllegalStateException("jniHasExtension returned null: "
                            .concat(String.valueOf(e.getMessage())), e);
                }
                // Example: a config is set, the third-part extension is absent and the registry
                // extension is present, so lazy ends false and the view is supplied directly.
                if (!hasThirdPart) {
                    ExtensionDescriptor registryExtension = RegistryMessage.factory;
                    UpbMessage registryMessage = node.message;
                    int registryNumber = registryExtension.number;
                    boolean hasRegistry;
                    try {
                        hasRegistry = UpbMessage.jniHasExtension(registryMessage.a, registryNumber);
                    } catch (NullPointerException e) {
                        throw new IllegalStateException("jniHasExtension returned null: "
                                .concat(String.valueOf(e.getMessage())), e);
                    }
                    lazy = !hasRegistry;
                }
            }
            if (lazy) {
                // memoize runs the lambda at most once, on the first get, and later gets return
                // that same value.
                viewSupplier =
                        Suppliers.memoize(
                                new ElementsRuntimeImpl$$ExternalSyntheticLambda3(
                                        rt, view, config));
            } else {
                viewSupplier = Suppliers.ofInstance(view);
            }
        }

        int nodeId = nodeTree.a(position);
        ElementsServices services = rt.c;

        BindingContext model = nodeTree.m();

        SparseArray nodeDataMap = nodeTree.j();

        // The builder is cast so its fields can be set directly. build is then called on the same
        // object, so these writes are what it sees.
        GestureResultBuilder builder = GestureHandler.newBuilder(services, model);
        GestureResultBuilderImpl builderImpl = (GestureResultBuilderImpl) builder;
        builderImpl.messageView = config;
        builderImpl.position = position;
        // The old mask is read before the write and OR'd with 3, so any bits already set stay set.
        byte setMask = builderImpl.setMask;
        builderImpl.nodeId = nodeId;
        // Marks position and node id as set.
        builderImpl.setMask = (byte) (setMask | 3);
        // When the view was not found, the supplier stored here is null.
        builderImpl.viewSupplier = viewSupplier;
        builderImpl.nodeDataMap = nodeDataMap;
        GestureResult params = builder.build();

        services.l().d(node, params);
    }
}
