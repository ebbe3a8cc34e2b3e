package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;

/**
 * Writes the badge's enabled flag, carried by a command extension, into the data store. The
 * single-argument handle() does nothing.
 */
public final class OfflinePreferenceWriter implements CommandHandler {
    private final DataStore dataStore;

    public OfflinePreferenceWriter(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        ExtensionDescriptor2 extension = BadgeInfoExtensions.badgeInfoExtension;
        ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(extension);
        // The extension must extend the command's message type, or IllegalArgumentException is
        // thrown.
        if (checkIsLite.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A command without the extension is rejected with an IllegalArgumentException that has no
        // message.
        if (!command.extensions.has(checkIsLite.key)) {
            throw new IllegalArgumentException();
        }
        ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(extension);
        if (checkIsLite2.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet = command.extensions;
        ExtensionKey extensionKey = checkIsLite2.key;
        SortedFieldMap fieldMap = extensionSet.fields;
        // An unsorted mutable map is prepared before the index lookup, while an immutable one is
        // used as it is.
        if (!fieldMap.immutable && !fieldMap.sorted) {
            fieldMap.prepare();
        }
        int index = fieldMap.indexOf(extensionKey);
        Object value;
        // A negative index means the extension is absent, and the default value is used below.
        if (index >= 0) {
            value = ((FieldEntry) fieldMap.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily parsed value gives its parsed form. On a parse error its fallback value is used
        // instead.
        if (value instanceof LazyExtensionValue) {
            LazyExtensionValue lazyValue = (LazyExtensionValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
            } catch (InvalidProtocolBufferException parseException) {
                byte tag = lazyValue.bytes.tag;
                value = lazyValue.fallbackValue;
            }
        }
        BadgeInfo badgeInfo = (BadgeInfo) (value == null ? checkIsLite2.defaultValue : checkIsLite2.fromStoredValue(value));
        BadgeStatusBuilder builder = (BadgeStatusBuilder) BadgeStatus.DEFAULT_INSTANCE.createBuilder();
        boolean enabled = badgeInfo.enabled;
        builder.copyOnWrite();
        BadgeStatus badgeStatus = (BadgeStatus) builder.instance;
        badgeStatus.bitField |= 1;
        badgeStatus.enabled = enabled;
        AbstractMessageLite message = (BadgeStatus) builder.build();
        // Only the enabled flag is written, serialized as BadgeStatus bytes under the badge's own
        // key.
        this.dataStore.put(badgeInfo.key, message.toByteArray());
    }
}
