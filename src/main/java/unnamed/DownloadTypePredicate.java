package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Accepts only actions whose normalized type is 2.
 */
public final class DownloadTypePredicate implements DequeuePredicate {
    @Override
    public final boolean apply(Object o2) {
        // Stays null unless the action passes, so a null action returns false.
        OfflineEntityAction movie = null;
        ClientAction clientAction = (ClientAction)o2;
        if (clientAction != null) {
            final ActionExtension extension = clientAction.extension;
            ActionExtension defaultInstance;
            if (extension == null) {
                defaultInstance = ActionExtension.DEFAULT_INSTANCE;
            }
            else {
                defaultInstance = extension;
            }
            // An extension of the wrong message type throws instead of returning false.
            final ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(OfflineEntityAction.EXTENSION);
            if (descriptor.containingDefault != defaultInstance.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            final FieldSet fieldSet = defaultInstance.extensions.fields;
            final ExtensionDescriptor fieldDescriptor = descriptor.descriptor;
            if (!fieldSet.ready && !fieldSet.locked) {
                fieldSet.prepare();
            }
            final int index = fieldSet.indexOf(fieldDescriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry)fieldSet.entries[index]).value;
            }
            else {
                value = null;
            }
            if (value instanceof LazyField) {
                final LazyField lazyField = (LazyField)value;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.value;
                }
                catch (InvalidProtocolBufferException ex) {
                    final byte kind = lazyField.source.kind;
                    value = lazyField.fallback;
                }
            }
            final OfflineEntityAction entityAction;
            // An action without the extension is judged on the default OfflineEntityAction.
            if (value == null) {
                entityAction = (OfflineEntityAction)descriptor.defaultValue;
            }
            else {
                entityAction = (OfflineEntityAction)descriptor.fromStoredValue(value);
            }
            final int actionType = ActionTypes.normalize(clientAction.typeValue);
            // The action must also either lack bit 0x4000 or have eligible set.
            if (actionType != 0 && actionType == 2 && ((entityAction.bitField & 0x4000) == 0x0 || entityAction.eligible)) {
                movie = entityAction;
            }
        }
        return movie != null;
    }
}
