/*
 * Handles commands that carry the dispatch endpoint extension by passing the whole command to the
 * watch playback handler; handle does nothing, and handleWith does not use its map argument.
 */
package unnamed;

import java.util.Map;

public final class DispatchCommandResolver implements CommandHandler {
    private final WatchPlaybackHandler dispatcher;

    public DispatchCommandResolver(WatchPlaybackHandler playbackHandler) {
        this.dispatcher = playbackHandler;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        if (command.hasExtension(DispatchEndpoint.extension)) {
            this.dispatcher.handle(command);
            return;
        }
        // A command without the dispatch extension throws IllegalArgumentException with no message.
        throw new IllegalArgumentException();
    }
}
