/*
 * Click listener pairing one Command with an UnpluggedInfoDialog; a click passes it to
 * handleCommand, which dismisses even when the command is null.
 */
package unnamed;

import android.view.View;

public final class RendererClickListener implements View.OnClickListener {
   public final UnpluggedInfoDialog dialog;
   public final Command command;

   public RendererClickListener(UnpluggedInfoDialog dialog, Command command) {
      this.dialog = dialog;
      this.command = command;
   }

   @Override
   public final void onClick(View view) {
      dialog.handleCommand(command);
   }
}
