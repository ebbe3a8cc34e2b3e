/*
 * Item click listener that reads the command of a clicked MetadataRadioButton, stores it as the
 * fragment's pending command and routes it through the fragment's command router.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.radiobutton.MetadataRadioButton;

import java.util.HashMap;
import java.util.Map;

public final class RadioButtonSelectionListener implements ItemClickListener2 {
   public final RecyclerViewDialogFragment fragment;

   public RadioButtonSelectionListener(RecyclerViewDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(ViewHolderBase holder, View view) {
      if (view instanceof MetadataRadioButton) {
         RecyclerViewDialogFragment fragment = this.fragment;
         Command command = ((RadioButtonInfo) ((MetadataRadioButton) view).buttonInfo).command;
         // Stored even when null, replacing any earlier pending command.
         fragment.pendingCommand = command;
         if (command != null) {
            Map map = new HashMap<>();
            // Selection updates execute with show_loading_dialog_key false, navigation commands go
            // through handle, and other commands are only stored.
            if (command.hasExtension(UpdateSelectionCommand.extension)) {
               map.put("show_loading_dialog_key", Boolean.FALSE);
               fragment.commandRouter.execute(command, map);
            } else {
               if (command.hasExtension(NavigationCommand.extension)) {
                  fragment.commandRouter.handle(command);
               }
            }
         }
      }
   }
}
