package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ElementsCommandSubscriber extends ElementsSubscriber {
    public ElementsCommandSubscriber(Executor executor, ProtoExtensionHolderFactory protoExtensionHolderFactory) {
        super(executor, false, protoExtensionHolderFactory);
    }

    /**
     * Returns the command extension of the message, or null when the extension is absent.
     */
    @Override
    protected final ElementsCommand convertToResult(Object obj) {
        CommandMessage commandMessage = (CommandMessage) obj;
        ProtoExtension checkIsLite = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
        if (checkIsLite.containingDefault != commandMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (commandMessage.extensions.hasField(checkIsLite.descriptor)) {
            ProtoExtension checkIsLite2 = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
            if (checkIsLite2.containingDefault != commandMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = commandMessage.extensions;
            ExtensionKey extensionKey = checkIsLite2.descriptor;
            SortedFieldMap fieldMap = extensionSet.entries;
            // The entry map is sorted before lookup unless it is already sorted or frozen.
            if (!fieldMap.sorted && !fieldMap.frozen) {
                fieldMap.sort();
            }
            int index = fieldMap.indexOf(extensionKey);
            Object obj2 = null;
            // A negative index means no stored value, so the extension's default value is
            // returned.
            if (index >= 0) {
                obj2 = ((FieldEntry) fieldMap.entries[index]).value;
            }
            // A lazily parsed value that fails to parse falls back to lazyValue.fallback instead
            // of throwing.
            if (obj2 instanceof LazyField) {
                LazyField lazyValue = (LazyField) obj2;
                obj2 = lazyValue;
                try {
                    // Keeps the parse failure branch below reachable.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    obj2 = lazyValue.value;
                } catch (InvalidProtocolBufferException e) {
                    byte tag = lazyValue.source.tag;
                    obj2 = lazyValue.fallback;
                }
            }
            // A null stored value yields the extension's default value, and anything else is
            // converted from its stored form.
            return (ElementsCommand) (obj2 == null ? checkIsLite2.defaultValue : checkIsLite2.fromStored(obj2));
        }
        return null;
    }
}
