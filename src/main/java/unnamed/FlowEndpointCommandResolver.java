package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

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
    public final void resolve(Command command, Map arguments) {
        bdhp checked = GeneratedMessageLite.checkIsLite(FlowEndpoint.flowEndpoint);
        // The extension must match the command's message type. Otherwise this throws
        // IllegalArgumentException.
        if (checked.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // A command without a FlowEndpoint extension is rejected with "missing flow endpoint".
        if (command.p.m(checked.d)) {
            bdhp desc = GeneratedMessageLite.checkIsLite(FlowEndpoint.flowEndpoint);
            if (desc.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            } else {
                // Inlined lookup of the extension value
                bdhe sets = command.p;
                bdho descriptor = desc.d;
                bdjq fields = sets.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                int index = fields.b(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((bdjn) fields.a[index]).a;
                } else {
                    value = null;
                }
                if (value instanceof LazyField) {
                    LazyField lazy = (LazyField) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazy.d;
                    } catch (InvalidProtocolBufferException busted) {
                        byte isDelayed = lazy.b.b;
                        value = lazy.a;
                    }
                }

                FlowEndpoint endpoint;
                // No stored value means the extension's default FlowEndpoint, and its index, is
                // used.
                if (value == null) {
                    endpoint = (FlowEndpoint) desc.b;
                } else {
                    endpoint = (FlowEndpoint) desc.b(value);
                }
                int flow3 = endpoint.index;

                PagerController tracker = flowTracker;
                // Selection is skipped while the tracker has no items. The index itself is passed
                // on unchecked.
                if (!tracker.items.isEmpty()) {
                    tracker.selectItem(flow3);
                }
            }
        } else {
            throw new IllegalArgumentException("missing flow endpoint");
        }
    }
}
