package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Forwards every command to a replaceable delegate. While the delegate is null, commands are
 * dropped silently.
 */
public final class DelegatingCommandHandler implements CommandHandler {
    public CommandHandler delegate;

    @Override
    public final void handleCommand(final Command command) {
        handleCommandWithArgs(command, ArrayArgsMap.EMPTY);
    }

    @Override
    public final void handleCommands(final List commands) {
        CommandBatches.dispatchEach(this, commands, ArrayArgsMap.EMPTY);
    }

    @Override
    public final void handleCommandWithArgs(final Command command, final Map map) {
        // Read once into a local so a reassignment of the field cannot change it between the check
        // and the call.
        final CommandHandler delegate = this.delegate;
        if (delegate != null) {
            delegate.handleCommandWithArgs(command, map);
        }
    }

    @Override
    public final void handleCommandsWithArgs(final List commands, final Map map) {
        CommandBatches.dispatchEach(this, commands, map);
    }

    @Override
    public final void handleCommandsWithTag(final List commands, final Object obj) {
        ArgsMap map;
        if (obj != null) {
            // A non-null tag travels to handlers under a fixed key. A null tag sends the shared
            // empty map instead.
            map = new ArrayArgsMap(null, new Object[] {"com.google.android.libraries.youtube.innertube.endpoint.tag", obj}, 1);
        } else {
            map = ArrayArgsMap.EMPTY;
        }
        CommandBatches.dispatchEach(this, commands, map);
    }
}
