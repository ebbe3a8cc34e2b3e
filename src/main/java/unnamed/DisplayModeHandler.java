package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Copies the mode from a SpoilerModeExtension into the updater's prefetchDelayMs.
 */
public final class DisplayModeHandler implements CommandHandler {
    private final ControllerPair displayModeController;

    public DisplayModeHandler(ControllerPair displayModeController) {
        this.displayModeController = displayModeController;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        ProtoExtension extension = ProtoExtensions.checkIsLite(SpoilerModeExtension.extension);
        if (extension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Commands without the extension leave the updater unchanged.
        if (command.extensions.has(extension.descriptor)) {
            ProtoExtension modeExtension = ProtoExtensions.checkIsLite(SpoilerModeExtension.extension);
            if (modeExtension.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = command.extensions;
            ExtensionKey descriptor = modeExtension.descriptor;
            SmallFieldMap fieldMap = extensions.fields;
            if (!fieldMap.immutable && !fieldMap.sorted) {
                fieldMap.sortEntries();
            }
            int index = fieldMap.indexOf(descriptor);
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
                    value = lazyValue.parsed;
                } catch (InvalidProtocolBufferException e) {
                    byte firstByte = lazyValue.bytes.firstByte;
                    value = lazyValue.fallback;
                }
            }
            Object modeValue = value == null ? modeExtension.defaultValue : modeExtension.fromStoredValue(value);
            ControllerPair controller = this.displayModeController;
            int mode = ((SpoilerMode) modeValue).mode;
            // The mode number is stored as is, with no range check. For example, mode 3 sets
            // prefetchDelayMs to 3.
            controller.updater.prefetchDelayMs = mode;
        }
    }

    /**
     * handle without a map does nothing.
     */
    @Override
    public final void handle(Command command) {

    }
}
