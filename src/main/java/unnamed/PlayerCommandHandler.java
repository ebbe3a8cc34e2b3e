/*
 * Turns a command's seek extension into one player action. The extension value is looked up in the
 * command's extension field map and resolved from its lazily parsed form when needed. It is then
 * converted to a seek source number and dispatched through a switch to the PlayerSeekHelper's
 * request, state or seek methods. A command without the extension does nothing.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class PlayerCommandHandler implements CommandHandler {
    private final PlayerSeekHelper playerController;

    public PlayerCommandHandler(PlayerSeekHelper playerController) {
        this.playerController = playerController;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        int seekSource;
        command.getClass();
        ProtoExtension seekExtension = SeekExtension.extension;
        seekExtension.getClass();
        ProtoExtension extension = ProtoExtensions.checkIsLite(seekExtension);
        // The extension must belong to the command's message type; otherwise an
        // IllegalArgumentException is thrown before anything is read.
        if (extension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (command.extensions.has(extension.descriptor)) {
            ProtoExtension seek = SeekExtension.extension;
            seek.getClass();
            ProtoExtension seekExtension2 = ProtoExtensions.checkIsLite(seek);
            if (seekExtension2.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = command.extensions;
            ExtensionKey descriptor = seekExtension2.descriptor;
            SmallFieldMap fieldMap = extensions.fields;
            // Immutable or already sorted maps are used as they are, while a mutable unsorted map
            // is sorted before the lookup.
            if (!fieldMap.immutable && !fieldMap.sorted) {
                fieldMap.sortEntries();
            }
            int index = fieldMap.indexOf(descriptor);
            Object value;
            // A negative index means the extension is not stored, which leads to the extension's
            // default value below.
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
                    // A lazy value is replaced by its parsed message, or by its fallback when
                    // parsing fails.
                    value = lazyValue.parsed;
                } catch (InvalidProtocolBufferException e) {
                    byte firstByte = lazyValue.bytes.firstByte;
                    value = lazyValue.fallback;
                }
            }
            Object extensionValue;
            if (value == null) {
                extensionValue = seekExtension2.defaultValue;
            } else {
                extensionValue = seekExtension2.fromStoredValue(value);
            }
            // A null converted value fails here with a NullPointerException.
            extensionValue.getClass();
            seekSource = SeekSourceConverter.fromValue(((SeekExtension) extensionValue).sourceValue);
            // A zero result is treated as 1, so 0 and 1 both land in the default branch after the
            // decrement.
            if (seekSource == 0) {
                seekSource = 1;
            }
            // The switch sees the source number minus one. For example, 4 becomes 3 and seeks
            // forward, and 8 becomes 7 and starts the request. Any value outside 2 to 8 does
            // nothing.
            switch (--seekSource) {
                case 1:
                    playerController.playerRequest.stop();
                    break;
                case 2:
                    playerController.playerRequest.toggleMode(false, 19);
                    break;
                case 3:
                    playerController.seekForward(SeekSource.SEEK_SOURCE_LARGE_CONTROLS_FORWARD_BUTTON);
                    break;
                case 4:
                    playerController.seekBackward(SeekSource.SEEK_SOURCE_LARGE_CONTROLS_REWIND_BUTTON);
                    break;
                case 5:
                    playerController.playerState.dispatch(PlaybackRequest3.PLAY_REQUEST);
                    break;
                case 6:
                    playerController.playerState.dispatch(PlaybackRequest3.PAUSE_REQUEST);
                    break;
                case 7:
                    playerController.playerRequest.start();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void handle(Command command) {
        throw null;
    }
}
