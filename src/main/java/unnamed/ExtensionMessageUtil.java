package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * ExtensionMessageUtil - extracts an extension message from a MessageLite message.
 */
public final class ExtensionMessageUtil {

    /**
     * Returns null for a null message, a default-instance message, or when reading the extension
     * number throws. Otherwise returns the message for that extension number.
     */
    public static MessageLite getExtensionMessage(ExtensibleMessage message) {
        MessageLite lite = null;
        Object value = null;
        if (message != null && !message.equals(message.getDefaultInstanceForType())) {
            int extensionNumber;
            try {
                extensionNumber = bdiv.a(message);
            } catch (Exception e) {
                return lite;
            }
            // Looks the extension up in the generated registry. If the extension's containing type
            // differs from this message's, IllegalArgumentException is thrown.
            bdhp descriptor = GeneratedMessageLite.checkIsLite(
                    ExtensionRegistryLite.getGeneratedRegistry().a(ExtensibleMessage.DEFAULT_INSTANCE, extensionNumber));
            if (descriptor.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that"
                        + " you are not suppressing any generics type warnings.");
            }
            bdhe extensionSet = message.p;
            bdho descriptor2 = descriptor.d;
            bdjq fieldSet = extensionSet.b;
            // The field set is prepared before the index lookup unless c or e is already set.
            if (!fieldSet.c && !fieldSet.e) {
                fieldSet.a();
            }
            int idx = fieldSet.b(descriptor2);
            // A negative index means the extension is absent, so value stays null.
            if (idx >= 0) {
                value = ((bdjn) fieldSet.a[idx]).a;
            }
            if (value instanceof LazyField) {
                LazyField lazy = (LazyField) value;
                value = lazy;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazy.d;
                } catch (InvalidProtocolBufferException e) {
                    byte lazyState = lazy.b.b;
                    value = lazy.a;
                }
            }
            lite = (MessageLite) (value == null ? descriptor.b : descriptor.b(value));
        }
        return lite;
    }
}
