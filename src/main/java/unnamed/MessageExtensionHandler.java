package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;

/**
 * Handles an extension whose value is itself a message. Each operation converts the value with
 * toMessage and delegates to that message's own handler, if one exists.
 */
public abstract class MessageExtensionHandler extends AbstractExtensionHandler {
    @Override
    public final PlaybackStartSettingsProto convertValue(Object obj) {
        ExtendableProto message = toMessage(obj);
        ExtensionHandler findHandler = ExtensionHandlers.findHandler(message);
        // With no nested handler, the default settings instance is returned.
        return findHandler != null ? findHandler.toLocalProto(message) : PlaybackStartSettingsProto.DEFAULT_INSTANCE;
    }

    @Override
    public final ExtendableProto normalize(ExtendableProto message) {
        message.getClass();
        LiteExtension extension = LiteMessageSupport.checkIsLite(getExtension());
        if (extension.containingDefault != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!message.extensions.has(extension.descriptor)) {
            throw new IllegalArgumentException();
        }
        LiteExtension checkedExtension = LiteMessageSupport.checkIsLite(getExtension());
        if (checkedExtension.containingDefault != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = message.extensions;
        ExtensionFieldInfo descriptor = checkedExtension.descriptor;
        SortedEntries entries = extensions.entries;
        if (!entries.ready && !entries.locked) {
            entries.prepare();
        }
        int index = entries.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedEntry) entries.slots[index]).value;
        } else {
            value = null;
        }
        // A lazily stored value is read through its holder, falling back when it cannot be read.
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                byte kind = lazyValue.source.kind;
                value = lazyValue.fallback;
            }
        }
        // A missing value falls back to the extension default. The result is then normalized again
        // through the nested handler, if any.
        ExtendableProto converted = toMessage(value == null ? checkedExtension.defaultValue : checkedExtension.fromStoredValue(value));
        ExtensionHandler findHandler = ExtensionHandlers.findHandler(converted);
        return findHandler != null ? findHandler.normalize(converted) : converted;
    }

    @Override
    public final String toText(Object obj) {
        ExtendableProto message = toMessage(obj);
        ExtensionHandler findHandler = ExtensionHandlers.findHandler(message);
        // Gives empty text when the nested message has no handler.
        return findHandler != null ? findHandler.describe(message) : "";
    }

    @Override
    public final boolean valuesEqual(Object obj, Object obj2) {
        // Objects.equals covers identical references and both-null. Anything else is decided by
        // canMerge on the converted messages.
        if (Objects.equals(obj, obj2)) {
            return true;
        }
        return ExtensionHandlers.canMerge(toMessage(obj), toMessage(obj2));
    }

    public abstract ExtendableProto toMessage(Object value);
}
