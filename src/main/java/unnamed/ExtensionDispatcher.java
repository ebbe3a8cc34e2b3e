package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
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
            FunctionBindingOwner typeUrlExtensionLite = (FunctionBindingOwner) list.get(i);
            ExtensionDescriptor2 extendedDescriptor = LiteMessages.checkIsLite(typeUrlExtensionLite);
            // Each listed extension must extend this message type. A mismatch throws
            // IllegalArgumentException rather than being skipped.
            if (extendedDescriptor.containingDefault != extensionsMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            boolean present = extensionsMessage.extensions.has(extendedDescriptor.descriptor);
            i++;
            if (!present) {
                continue;
            }
            ExtensionDescriptor2 extensionDescriptor = LiteMessages.checkIsLite(typeUrlExtensionLite);
            if (extensionDescriptor.containingDefault != extensionsMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet fieldSet = extensionsMessage.extensions;
            ExtensionKey key = extensionDescriptor.descriptor;
            SortedFieldMap fieldMap = fieldSet.fieldMap;
            // The field map is prepared before lookup unless it is already prepared or immutable.
            if (!fieldMap.prepared && !fieldMap.immutable) {
                fieldMap.prepare();
            }
            int index = fieldMap.indexOf(key);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fieldMap.entries[index]).value;
            } else {
                value = null;
            }
            // A lazily held value is read from its parsed form. If that read fails, the fallback
            // value is used instead.
            if (value instanceof LazyValue) {
                LazyValue lazyValue = (LazyValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte firstByte = lazyValue.serialized.firstByte;
                    value = lazyValue.fallbackValue;
                }
            }
            // With no stored value, the descriptor's default stands in, so a present extension
            // still yields a non-null lookup key when that default is non-null.
            if (value == null) {
                extensionValue = extensionDescriptor.defaultValue;
            } else {
                extensionValue = extensionDescriptor.fromFieldValue(value);
            }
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
