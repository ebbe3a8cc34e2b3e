package unnamed;

import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

/**
 * Wraps a handler so that every command first dismisses the host dialog and is then passed on.
 */
public final class PromoCommandHandler implements CommandHandler {
    public final CommandHandler commandHandler;

    public final UnpluggedAlertDialog host;

    public PromoCommandHandler(UnpluggedAlertDialog host, CommandHandler commandHandler) {
        this.host = host;
        this.commandHandler = commandHandler;
    }

    @Override
    public final void handleCommand(Command command) {
        ImmutableMap emptyMap = RegularMap.EMPTY;
        // The dialog is dismissed first; the command is then forwarded with empty metadata.
        host.dismissDialog(true, false, false);
        commandHandler.handleCommandWithData(command, emptyMap);
    }

    @Override
    public final void handleCommands(List commands) {
        // Batch calls pass this wrapper, not the inner handler, to the batch helper.
        CommandBatches.dispatchEach(this, commands, RegularMap.EMPTY);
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
        // A non-null tag is forwarded as the single endpoint-tag metadata entry. A null tag gives
        // empty metadata.
        if (tag != null) {
            Object[] entries = {"com.google.android.libraries.youtube.innertube.endpoint.tag", tag};
            entries[0].getClass();
            map = new RegularMap(null, entries, 1);
        } else {
            map = RegularMap.EMPTY;
        }
        CommandBatches.dispatchEach(this, commands, map);
    }
}
