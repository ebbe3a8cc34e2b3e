package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Base for handlers bound to the single lite extension from getExtension. Each final method reads
 * that extension from a message and passes the value to an abstract hook.
 */
public abstract class AbstractExtensionHandler implements ExtensionHandler {
    @Override
    public ExtendableProto normalize(ExtendableProto message) {
        return message;
    }

    @Override
    public final PlaybackStartSettingsProto toLocalProto(ExtendableProto message) {
        message.getClass();
        LiteExtension extension = LiteMessageSupport.checkIsLite(getExtension());
        if (extension.containingDefault != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!message.extensions.has(extension.descriptor)) {
            throw new IllegalArgumentException();
        }
        // The extension is fetched and checked again; this checked copy supplies the descriptor,
        // the default and the conversion below.
        LiteExtension checkedExtension = LiteMessageSupport.checkIsLite(getExtension());
        if (checkedExtension.containingDefault != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = message.extensions;
        ExtensionFieldInfo descriptor = checkedExtension.descriptor;
        SortedEntries entries = extensions.entries;
        // The lookup runs on prepared entries unless they are already ready or locked.
        if (!entries.ready && !entries.locked) {
            entries.prepare();
        }
        int index = entries.indexOf(descriptor);
        Object value;
        // A negative index means no entry, which leaves the value null.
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
                // Java rejects catching a checked exception the try block cannot throw. This
                // unreachable throw makes the catch legal; it never runs.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                byte kind = lazyValue.source.kind;
                value = lazyValue.fallback;
            }
        }
        // A null value becomes the extension default; otherwise the stored form is converted
        // before convertValue sees it.
        return convertValue(value == null ? checkedExtension.defaultValue : checkedExtension.fromStoredValue(value));
    }

    @Override
    public final String describe(ExtendableProto message) {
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
        return toText(value == null ? checkedExtension.defaultValue : checkedExtension.fromStoredValue(value));
    }

    @Override
    public final boolean compare(ExtendableProto message, ExtendableProto message2) {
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
        // Starts as null, so a missing entry in the second message resolves to the extension
        // default.
        Object otherValue = null;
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
        Object firstValue = value == null ? checkedExtension.defaultValue : checkedExtension.fromStoredValue(value);
        message2.getClass();
        // The second message goes through the same type and presence checks as the first.
        LiteExtension otherExtension = LiteMessageSupport.checkIsLite(getExtension());
        if (otherExtension.containingDefault != message2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!message2.extensions.has(otherExtension.descriptor)) {
            throw new IllegalArgumentException();
        }
        LiteExtension checkedOtherExtension = LiteMessageSupport.checkIsLite(getExtension());
        if (checkedOtherExtension.containingDefault != message2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet otherExtensions = message2.extensions;
        ExtensionFieldInfo otherDescriptor = checkedOtherExtension.descriptor;
        SortedEntries otherEntries = otherExtensions.entries;
        if (!otherEntries.ready && !otherEntries.locked) {
            otherEntries.prepare();
        }
        int otherIndex = otherEntries.indexOf(otherDescriptor);
        if (otherIndex >= 0) {
            otherValue = ((SortedEntry) otherEntries.slots[otherIndex]).value;
        }
        if (otherValue instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) otherValue;
            otherValue = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                otherValue = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                byte kind = lazyValue.source.kind;
                otherValue = lazyValue.fallback;
            }
        }
        // Both sides have had defaults substituted before the subclass's valuesEqual decides.
        return valuesEqual(firstValue, otherValue == null ? checkedOtherExtension.defaultValue : checkedOtherExtension.fromStoredValue(otherValue));
    }

    public abstract PlaybackStartSettingsProto convertValue(Object obj);

    public abstract String toText(Object obj);

    public abstract boolean valuesEqual(Object obj, Object obj2);
}
