package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reports 2 while the timestamp extension's time is still in the future, and 3 once it is at or
 * past now.
 */
final class ExpiryExtensionHandler implements ExtensionHandler {
    private final TimeSource clock;

    public ExpiryExtensionHandler(TimeSource clock) {
        this.clock = clock;
    }

    @Override
    public final void handle(StatusMessage3 extensionsMessage, ResultCallback4 callback) {
        ExtensionDescriptor2 timestampExtension = TimestampMessage2.timestampExtension;
        ExtensionDescriptor2 extendedDescriptor = LiteMessages.checkIsLite(timestampExtension);
        if (extendedDescriptor.containingDefault != extensionsMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A message without the timestamp extension throws IllegalArgumentException instead of
        // producing a result.
        if (!extensionsMessage.extensions.has(extendedDescriptor.descriptor)) {
            throw new IllegalArgumentException();
        }
        ExtensionDescriptor2 extensionDescriptor = LiteMessages.checkIsLite(timestampExtension);
        if (extensionDescriptor.containingDefault != extensionsMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet fieldSet = extensionsMessage.extensions;
        ExtensionKey key = extensionDescriptor.descriptor;
        SortedFieldMap fieldMap = fieldSet.fieldMap;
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
        // With no stored value, the descriptor's default timestamp is used.
        TimestampMessage2 messageProto = (TimestampMessage2) (value == null ? extensionDescriptor.defaultValue : extensionDescriptor.fromFieldValue(value));
        // The stored value is treated as microseconds and truncated to milliseconds before
        // comparing. For example, 5,000,999 becomes 5,000 ms. Equal times give 3.
        callback.onResult(TimeUnit.MICROSECONDS.toMillis(messageProto.millis) > this.clock.now().toEpochMilli() ? 2 : 3);
    }
}
