package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.collect.ImmutableList;

/**
 * Routes a message to the handler registered for the runtime class of its first present listed
 * extension value. If nothing matches, it reports result 1.
 */
final class ExtensionDispatcher implements ExtensionHandler {
    private final Map providers;

    public ExtensionDispatcher(Map providers) {
        this.providers = providers;
    }

    @Override
    public final void handle(StatusMessage3 extensionsMessage, ResultCallback4 callback) {
        List handlerList;
        // The order of ExtensionHandlers.handlers sets precedence when a message carries more than
        // one listed extension.
        List list = handlerList = ExtensionHandlers.handlers;
        int size = handlerList.size();
        int i = 0;
        ExtensionHandler delegate;
        Object extensionValue;
        // Take the value of the first listed extension that the message carries
        while (true) {
            delegate = null;
            if (i >= size) {
                extensionValue = null;
                break;
            }
            GeneratedExtension typeUrlExtensionLite = (GeneratedExtension) list.get(i);
            // Each listed extension must extend this message type. A mismatch throws
            // IllegalArgumentException rather than being skipped.
            boolean present = extensionsMessage.hasExtension(typeUrlExtensionLite);
            i++;
            if (!present) {
                continue;
            }
            // With no stored value, the extension's default stands in, so a present extension
            // still yields a non-null lookup key when that default is non-null.
            extensionValue = extensionsMessage.getExtension(typeUrlExtensionLite);
            break;
        }
        if (extensionValue != null) {
            // The lookup uses the exact runtime class as the key. A subclass matches only if its
            // own class is registered.
            Provider provider = (Provider) this.providers.get(extensionValue.getClass());
            if (provider != null) {
                delegate = (ExtensionHandler) provider.get();
            }
        }
        // An absent extension, an unregistered class, or a provider that returns null all lead to
        // result 1.
        if (delegate == null) {
            callback.onResult(1);
        } else {
            delegate.handle(extensionsMessage, callback);
        }
    }
}
