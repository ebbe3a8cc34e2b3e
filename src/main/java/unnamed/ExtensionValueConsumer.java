package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Copies the record-list extension of each player error into the owner, together with whether a
 * playable stream exists.
 */
public final class ExtensionValueConsumer implements ValueConsumer {
    public final ExtensionStateTask owner;

    public ExtensionValueConsumer(ExtensionStateTask extensionStateTask) {
        this.owner = extensionStateTask;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object o) {
        PlayerErrorEvent event = (PlayerErrorEvent) o;
        ProtoMessage playerError = event.getPlayerError();
        bdhp descriptor = RecordListExtensions.recordListExtension;
        bdhp extensionLite = GeneratedMessageLite.checkIsLite(descriptor);
        // The extension must belong to the player error's message type; a mismatch throws
        // IllegalArgumentException.
        if (extensionLite.a != playerError.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Without the extension, recordList stays null and the owner's value is cleared.
        boolean hasExtension = playerError.p.m(extensionLite.d);
        RecordList recordList = null;
        Object value = null;
        if (hasExtension) {
            ProtoMessage playerError2 = event.getPlayerError();
            bdhp extensionLite2 = GeneratedMessageLite.checkIsLite(descriptor);
            if (extensionLite2.a != playerError2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe fieldSet = playerError2.p;
            bdho field = extensionLite2.d;
            bdjq fieldMap = fieldSet.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int index = fieldMap.b(field);
            // A negative index leaves value null, so b of the extension is used instead of
            // converting.
            if (index >= 0) {
                value = ((bdjn) fieldMap.a[index]).a;
            }
            // Lazily parsed extension values are resolved before conversion
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.d;
                } catch (InvalidProtocolBufferException e) {
                    byte registryState = lazyField.b.b;
                    value = lazyField.a;
                }
            }
            recordList = (RecordList) (value == null ? extensionLite2.b : extensionLite2.b(value));
            value = recordList;
        }
        ExtensionStateTask task = this.owner;
        task.extensionValue = recordList;
        // enabled is overwritten on every error event, even when the extension is absent.
        task.enabled = event.hasPlayableStream();
    }
}
