/*
 * Handles commands that carry the OfflineVideoProto extension, on one of two paths. In
 * display-only mode it takes the PushPayload from args. If bit 4 of the proto's c is clear, it
 * stores the payload in cacheStore directly. If the bit is set, it first runs the secondary status
 * message through the dispatcher, and ResponseCallback5 stores the payload only when result 2
 * comes back. Otherwise the proto's primary command and the original args go to a CommandResolver
 * from fallbackProvider.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;

public final class RendererCommandHandler implements CommandHandler {
    private final ExtensionHandler dispatcher;
    private final Provider fallbackProvider;
    /**
     * Public so ResponseCallback5 can store the payload once the dispatcher reports its result.
     */
    public final NotificationRendererHandler cacheStore;

    public RendererCommandHandler(ExtensionHandler dispatcher, NotificationRendererHandler cacheStore, Provider fallbackProvider) {
        this.dispatcher = dispatcher;
        this.fallbackProvider = fallbackProvider;
        this.cacheStore = cacheStore;
    }

    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map args) {
        Object obj;
        if (!command.hasExtension(OfflineVideoProto.extension)) {
            throw new IllegalArgumentException();
        } else {
            OfflineVideoProto offlineVideoProto = (OfflineVideoProto) command.getExtension(OfflineVideoProto.extension);
            if (EndpointResolverArgs.isDisplayOnly(args)) {
                // With null args the renderer stays null and is passed on as null.
                if (args != null) {
                    obj = (PushPayload) args.get(EndpointResolverArgs.RENDERER_KEY);
                }
                else {
                    obj = null;
                }
                PushPayload renderer = (PushPayload) obj;
                if ((offlineVideoProto.c & 4) != 0) {
                    ExtensionHandler dispatcher = this.dispatcher;
                    StatusMessage3 secondaryAction = offlineVideoProto.e;
                    if (secondaryAction == null) {
                        secondaryAction = StatusMessage3.DEFAULT_INSTANCE;
                    }
                    dispatcher.handle(secondaryAction, new ResponseCallback5(this, renderer));
                } else {
                    cacheStore.handle(renderer);
                }
            } else {
                // fallbackProvider must be a DelegatingProvider with a bound delegate, or
                // IllegalStateException is thrown.
                InjectProvider provider = ((DelegatingProvider) fallbackProvider).delegate;
                if (provider == null) {
                    throw new IllegalStateException();
                } else {
                    CommandResolver handler = (CommandResolver) provider.get();
                    // An unset primary command is replaced by the default Command, so the resolver
                    // always receives a non-null command.
                    Command primaryAction = offlineVideoProto.d;
                    if (primaryAction == null) {
                        primaryAction = Command.defaultInstance;
                    }
                    handler.dispatchWith(primaryAction, args);
                }
            }
        }
    }
}
