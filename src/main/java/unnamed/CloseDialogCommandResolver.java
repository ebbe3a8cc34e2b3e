package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Closes the dialog for a close-dialog command, or only hides the player controls while casting
 * when the command asks for that.
 */
public final class CloseDialogCommandResolver implements CommandHandler {
  final PlayerView dialog;

  public CloseDialogCommandResolver(PlayerView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void handle(Command command) {
    // The argument-less form always throws a NullPointerException.
    throw null;
  }

  @Override
  public final void handleWith(Command command, Map args) {
    LiteExtension extension = LiteMessage.checkIsLite(CloseDialogCommand.closeDialogCommand);
    if (extension.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Reads the stored extension value, resolving a lazily parsed field.
    ExtensionFieldSet fieldSet = command.extensions;
    ExtensionKey key = extension.descriptor;
    SortedFieldMap fields = fieldSet.fields;
    if (!fields.initialized && !fields.readOnly) {
      fields.initialize();
    }
    int index = fields.indexOf(key);
    Object value;
    if (index >= 0) {
      value = ((SortedFieldEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    if (value instanceof LazyField) {
      LazyField lazyValue = (LazyField) value;
      value = lazyValue;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyValue.value;
      } catch (InvalidProtocolBufferException e) {
        byte state = lazyValue.encoded.state;
        value = lazyValue.defaultValue;
      }
    }
    CloseDialogCommand closeDialogCommand =
        (CloseDialogCommand) (value == null ? extension.defaultValue : extension.convertValue(value));
    // When the first bit is clear, the command does nothing.
    if ((closeDialogCommand.bits & 1) != 0) {
      if (closeDialogCommand.hideControlsWhenCasting) {
        PlayerView playerView = this.dialog;
        // While casting with the flag set, the controls are hidden and the dialog stays open.
        if (playerView.isCasting()) {
          playerView.hideControls();
          return;
        }
      }
      this.dialog.dismissDialog();
    }
  }
}
