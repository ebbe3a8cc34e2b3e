package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Resolves a command that carries the token extension. Bit 0 of c sends its status to the
 * dispatcher with a listener. Otherwise the primary token's command is routed directly.
 */
public final class ExtensionEndpointResolver implements CommandHandler {
    private final ExtensionHandler dispatcher;
    public final CommandHandlerDispatcher endpointResolver;

    public ExtensionEndpointResolver(CommandHandlerDispatcher endpointResolver, ExtensionHandler dispatcher) {
        this.endpointResolver = endpointResolver;
        this.dispatcher = dispatcher;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map map) {
        GeneratedExtension tokenExtension = TokenMessage.tokenExtension;
        // The extension must belong to this command's message type. A mismatch throws before
        // anything is read.
        // The extension must be present. An absent extension throws a bare
        // IllegalArgumentException instead of falling back to the default instance.
        if (!command.hasExtension(tokenExtension)) {
            throw new IllegalArgumentException();
        }
        TokenMessage tokenMessage = (TokenMessage) command.getExtension(tokenExtension);
        // When bit 0 of c is clear, the primary token's command runs instead. An unset token
        // uses the default container's command.
        if ((tokenMessage.c & 1) != 0) {
            ExtensionHandler extensionHandler = this.dispatcher;
            StatusMessage3 statusMessage3 = tokenMessage.d;
            // An unset status is replaced by the default instance, so the dispatcher never
            // receives null.
            if (statusMessage3 == null) {
                statusMessage3 = StatusMessage3.DEFAULT_INSTANCE;
            }
            extensionHandler.handle(statusMessage3, new AvailabilityListener(this, tokenMessage, map));
            return;
        }
        this.endpointResolver.dispatchAllWith((tokenMessage.e == null ? CommandEntityContainer.defaultInstance : tokenMessage.e).c, map);
    }
}
