/*
 * Decides a status from the name extension of a message; the extension must be present, else
 * IllegalArgumentException. Code 1 reports 2 at once, code 2 hands the message's value and the
 * callback to a TokenCheckTask, and any other code reports 3.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

final class RequestDispatchHandler implements ExtensionHandler {
    /**
     * Supplies the task runner and clock the token check task runs with.
     */
    private final DiscoveryTokenChecks networkManager;

    public RequestDispatchHandler(DiscoveryTokenChecks networkManager) {
        this.networkManager = networkManager;
    }

    @Override
    public final void handle(StatusMessage3 extensionsMessage, ResultCallback4 callback) {
        ExtensionDescriptor2 nameExtension = NameMessage.nameExtension;
        ExtensionDescriptor2 extendedDescriptor = LiteMessages.checkIsLite(nameExtension);
        if (extendedDescriptor.containingDefault != extensionsMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A missing name extension is an error here rather than falling back to a default.
        if (!extensionsMessage.extensions.has(extendedDescriptor.descriptor)) {
            throw new IllegalArgumentException();
        }
        ExtensionDescriptor2 extensionDescriptor = LiteMessages.checkIsLite(nameExtension);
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
        // A lazily stored value is parsed; on failure its fallbackValue is used.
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
        // A null value means no stored entry, so the descriptor's default message is used.
        NameMessage nameMessage = (NameMessage) (value == null ? extensionDescriptor.defaultValue : extensionDescriptor.fromFieldValue(value));
        int ordinal = nameMessage.code;
        int number;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    number = 0;
                } else {
                    number = 3;
                }
            } else {
                number = 2;
            }
        } else {
            number = 1;
        }
        // Codes other than 0, 1 and 2 leave number at 0, which becomes 1 here and follows code 0's
        // path. Example: code 2 gives 3, decremented to 2, the token check; code 1 gives 2,
        // decremented to 1, result 2; code 0 or 7 gives 1, decremented to 0, result 3.
        if (number == 0) {
            number = 1;
        }
        // Code 1 passes, code 2 needs a token check, anything else fails
        if (--number != 1) {
            if (number != 2) {
                callback.onResult(3);
            } else {
                DiscoveryTokenChecks discoveryTokenChecks = this.networkManager;
                String str = nameMessage.value;
                // The callback is not called here; the submitted task receives it inside
                // CallbackHolder2.
                CallbackHolder2 callbackHolder = new CallbackHolder2(callback);
                TaskRunner taskRunner = discoveryTokenChecks.taskRunner;
                TimeSource clock = discoveryTokenChecks.clock;
                taskRunner.submit(new TokenCheckTask(str, taskRunner, clock, callbackHolder), true);
            }
        } else {
            callback.onResult(2);
        }
    }
}
