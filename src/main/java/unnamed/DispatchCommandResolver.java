package unnamed;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Forwards the whole command, not the extension value, to the playback handler.
 */
public final class DispatchCommandResolver implements CommandResolver {
    private final PlaybackHandler dispatcher;

    public DispatchCommandResolver(PlaybackHandler playbackHandler) {
        this.dispatcher = playbackHandler;
    }

    @Override // unnamed.CommandResolver
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandResolver
    public final void handleWith(Command command, Map map) {
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(DispatchEndpoint.extension);
        if (extension.containingDefaultInstance == command.getDefaultInstanceForType()) {
            // A matching message without the dispatch extension throws IllegalArgumentException
            // with no message.
            if (command.extensions.hasField(extension.descriptor)) {
                this.dispatcher.onCommand(command);
                return;
            }
            throw new IllegalArgumentException();
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
