/*
 * Accepts a ClientAction whose normalized type is 4 and whose OfflineEntityAction extension either
 * lacks bit 0x4000 or is marked eligible; null input gives false, and an object of another class
 * fails the cast.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LiveFormatPredicate implements DequeuePredicate {
    @Override
    public final boolean apply(Object o) {
        OfflineEntityAction movie = null;
        ClientAction clientAction = (ClientAction) o;
        if (clientAction != null) {
            ActionExtension defaultInstance;
            final ActionExtension extension = clientAction.extension;
            if (extension == null) {
                defaultInstance = ActionExtension.DEFAULT_INSTANCE;
            } else {
                defaultInstance = extension;
            }
            // A descriptor whose containing type differs from the extension message makes the call
            // throw rather than return false.
            final ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(OfflineEntityAction.EXTENSION);
            if (descriptor.containingDefault != defaultInstance.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            final FieldSet fieldSet = defaultInstance.extensions.fields;
            final ExtensionDescriptor fieldDescriptor = descriptor.descriptor;
            // The field set is prepared before lookup unless it is already ready or locked;
            // indexOf then returns a negative index when the extension is absent.
            if (!fieldSet.ready && !fieldSet.locked) {
                fieldSet.prepare();
            }
            final int index = fieldSet.indexOf(fieldDescriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fieldSet.entries[index]).value;
            } else {
                value = null;
            }
            // A lazily held value is replaced by its parsed value before conversion.
            if (value instanceof LazyField) {
                final LazyField lazyField = (LazyField) value;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.value;
                } catch (InvalidProtocolBufferException ex) {
                    final byte kind = lazyField.source.kind;
                    value = lazyField.fallback;
                }
            }
            final OfflineEntityAction entityAction;
            // An absent extension falls back to the descriptor's default, so the bit test below
            // runs on default fields.
            if (value == null) {
                entityAction = (OfflineEntityAction) descriptor.defaultValue;
            } else {
                entityAction = (OfflineEntityAction) descriptor.fromStoredValue(value);
            }
            final int downloadType = ActionTypes.normalize(clientAction.typeValue);
            // Example: type 4 with bit 0x4000 set and eligible false gives false; the same action
            // with eligible true gives true.
            if (downloadType != 0 && downloadType == 4 && ((entityAction.bitField & 0x4000) == 0x0 || entityAction.eligible)) {
                movie = entityAction;
            }
        }
        return movie != null;
    }
}
