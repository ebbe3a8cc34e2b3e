package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Handles commands carrying OfflineVideoProto. Display-only requests run the secondary action or
 * go to the cache store; all other requests resolve the primary action.
 */
public final class RendererCommandHandler implements CommandHandler {
    private final ExtensionHandler dispatcher;
    private final Provider fallbackProvider;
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
        bdhp extension = OfflineVideoProto.extension;
        bdhp extension2 = GeneratedMessageLite
                .checkIsLite(extension);
        if (extension2.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        Object obj;
        // A command without the extension is rejected, not treated as the default message.
        if (!command.p.m(extension2.d)) {
            throw new IllegalArgumentException();
        } else {
            bdhp extension3 = GeneratedMessageLite
                    .checkIsLite(extension);
            if (extension3.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensions2 = command.p;
            bdho field2 = extension3.d;
            bdjq fieldset2 = extensions2.b;
            // The field set is prepared before lookup unless either flag is set. A negative index
            // means the extension is absent.
            if (!fieldset2.c && !fieldset2.e) {
                fieldset2.a();
            }
            int i2 = fieldset2.b(field2);
            if (i2 >= 0) {
                obj = ((bdjn) fieldset2.a[i2]).a;
            } else {
                obj = null;
            }
            // A bdih wrapper is replaced by the value it holds before the conversion below.
            if (obj instanceof bdih) {
                bdih lazyField = (bdih) obj;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    obj = lazyField.d;
                } catch (InvalidProtocolBufferException e) {
                    byte b = lazyField.b.b;
                    obj = lazyField.a;
                }
            }
            // An absent value yields the extension's default instance, never null.
            OfflineVideoProto offlineVideoProto = (OfflineVideoProto) (obj == null ? extension3.b : extension3.b(obj));
            // The renderer comes from args. It is null when args is null or has no entry under
            // RENDERER_KEY.
            if (EndpointResolverArgs.isDisplayOnly(args)) {
                if (args != null) {
                    obj = (RendererContext) args.get(EndpointResolverArgs.RENDERER_KEY);
                }
                else {
                    obj = null;
                }
                RendererContext renderer = (RendererContext) obj;
                // The 4 bit gates the secondary action. Without it, the renderer goes straight to
                // the cache store.
                if ((offlineVideoProto.bitField0 & 4) != 0) {
                    ExtensionHandler dispatcher = this.dispatcher;
                    StatusMessage3 secondaryAction = offlineVideoProto.secondary;
                    if (secondaryAction == null) {
                        secondaryAction = StatusMessage3.DEFAULT_INSTANCE;
                    }
                    // The cache store runs later, and only if the secondary action reports result
                    // 2.
                    dispatcher.handle(secondaryAction, new ResponseCallback5(this, renderer));
                } else {
                    cacheStore.handle(renderer);
                }
            } else {
                // Throws if the fallback holds no delegate. A missing primary action resolves as
                // the default command, with the original args.
                InjectProvider provider = ((DelegatingProvider) fallbackProvider).delegate;
                if (provider == null) {
                    throw new IllegalStateException();
                } else {
                    CommandResolver handler = (CommandResolver) provider.get();
                    Command primaryAction = offlineVideoProto.primary;
                    if (primaryAction == null) {
                        primaryAction = Command.defaultInstance;
                    }
                    handler.resolve(primaryAction, args);
                }
            }
        }
    }
}
