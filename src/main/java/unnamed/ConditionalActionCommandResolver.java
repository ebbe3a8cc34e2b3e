/*
 * Registers the stored route dialog request as the location card's listener when a command carries
 * the listener endpoint extension. Other commands, and handle, do nothing.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;

public final class ConditionalActionCommandResolver implements CommandHandler {
    private final LocationCard manager;
    private final RouteDialogRequest target;

    public ConditionalActionCommandResolver(LocationCard manager, RouteDialogRequest target) {
        // A null manager fails at construction instead of on the first handled command. The target
        // is not checked and may be null.
        this.manager = Objects.requireNonNull(manager);
        this.target = target;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map categoryToFilter) {
        if (command.hasExtension(ListenerEndpointProto.extension)) {
            this.manager.setListener(this.target);
        }
    }
}
