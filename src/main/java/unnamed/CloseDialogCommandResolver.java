/*
 * Closes the player dialog in response to a close-dialog command extension. When the command asks
 * to hide controls while casting and the player is casting, only the controls are hidden.
 * Otherwise the dialog is dismissed.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class CloseDialogCommandResolver implements CommandHandler {
  final PlayerView dialog;

  public CloseDialogCommandResolver(PlayerView dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void handle(Command command) {
    throw null;
  }

  @Override
  public final void handleWith(Command command, Map args) {
    CloseDialogCommand closeDialogCommand = (CloseDialogCommand) command.getExtension(CloseDialogCommand.closeDialogCommand);
    // Without bit 0 set, the command does nothing at all.
    if ((closeDialogCommand.bits & 1) != 0) {
      if (closeDialogCommand.hideControlsWhenCasting) {
        PlayerView playerView = this.dialog;
        if (playerView.isCasting()) {
          playerView.hideControls();
          return;
        }
      }
      this.dialog.dismissDialog();
    }
  }
}
