package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

/**
 * Selects the pager item whose index is carried in the command's FlowEndpoint extension.
 */
public final class FlowEndpointCommandResolver
        implements CommandHandler {
    private final PagerController flowTracker;

    public FlowEndpointCommandResolver(PagerController flowTracker) {
        this.flowTracker = flowTracker;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map arguments) {
        // The extension must match the command's message type. Otherwise this throws
        // IllegalArgumentException. A command without a FlowEndpoint extension is rejected with
        // "missing flow endpoint".
        if (command.hasExtension(FlowEndpoint.flowEndpoint)) {
            // No stored value means the extension's default FlowEndpoint, and its index, is used.
            int flow3 = ((FlowEndpoint) command.getExtension(FlowEndpoint.flowEndpoint)).index;

            PagerController tracker = flowTracker;
            // Selection is skipped while the tracker has no items. The index itself is passed
            // on unchecked.
            if (!tracker.items.isEmpty()) {
                tracker.selectItem(flow3);
            }
        } else {
            throw new IllegalArgumentException("missing flow endpoint");
        }
    }
}
