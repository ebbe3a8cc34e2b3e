/*
 * Wraps another CommandHandlerDispatcher for an UnpluggedAlertDialog host. Each single-command
 * call first dismisses the host, allowing state loss, and then forwards the command and its
 * metadata to the wrapped dispatcher. Batch calls pass this wrapper itself, not the wrapped
 * dispatcher, to CommandBatches.dispatchEach. The dispatch aliases call the handle methods.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class PromoCommandHandler implements CommandHandlerDispatcher {
    public final CommandHandlerDispatcher commandHandler;

    public final UnpluggedAlertDialog host;

    public PromoCommandHandler(UnpluggedAlertDialog host, CommandHandlerDispatcher commandHandler) {
        this.host = host;
        this.commandHandler = commandHandler;
    }

    @Override
    public final void handleCommand(Command command) {
        // A command without metadata is forwarded with an empty map, so this path never passes
        // null metadata on.
        ImmutableMap emptyMap = ImmutableMap.of();
        // The host is dismissed before the command is forwarded.
        host.dismissDialog(true, false, false);
        commandHandler.handleCommandWithData(command, emptyMap);
    }

    @Override
    public final void handleCommands(List commands) {
        // Batches without metadata also get an empty map.
        CommandBatches.dispatchEach(this, commands, ImmutableMap.of());
    }

    @Override
    public final void handleCommandWithData(Command command, Map actionSdkMetadata) {
        host.dismissDialog(true, false, false);
        commandHandler.handleCommandWithData(command, actionSdkMetadata);
    }

    @Override
    public final void handleCommandsWithData(List commands, Map actionSdkMetadata) {
        CommandBatches.dispatchEach(this, commands, actionSdkMetadata);
    }

    @Override
    public final void handleCommandsWithTag(List commands, Object tag) {
        ImmutableMap map;
        // A non-null tag becomes a one-entry map under a fixed endpoint-tag key. A null tag gives
        // an empty map instead, because ImmutableMap rejects null values.
        if (tag != null) {
            Object[] entries = {"com.google.android.libraries.youtube.innertube.endpoint.tag", tag};
            entries[0].getClass();
            map = ImmutableMap.of(entries[0], entries[1]);
        } else {
            map = ImmutableMap.of();
        }
        CommandBatches.dispatchEach(this, commands, map);
    }

    // CommandHandlerDispatcher's own names for the five methods above.

    @Override
    public final void dispatch(Command command) {
        handleCommand(command);
    }

    @Override
    public final void dispatchAll(List list) {
        handleCommands(list);
    }

    @Override
    public final void dispatchWith(Command command, Map map) {
        handleCommandWithData(command, map);
    }

    @Override
    public final void dispatchAllWith(List list, Map map) {
        handleCommandsWithData(list, map);
    }

    @Override
    public final void dispatchAllTagged(List list, Object obj) {
        handleCommandsWithTag(list, obj);
    }
}
