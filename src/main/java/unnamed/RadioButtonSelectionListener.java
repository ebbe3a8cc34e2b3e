package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.radiobutton.MetadataRadioButton;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Runs the command of the tapped radio option in the dialog.
 */
public final class RadioButtonSelectionListener implements ItemClickListener2 {
   public final RecyclerViewDialogFragment fragment;

   public RadioButtonSelectionListener(RecyclerViewDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(ViewHolderBase holder, View view) {
      // Taps on other views are ignored.
      if (view instanceof MetadataRadioButton) {
         RecyclerViewDialogFragment fragment = this.fragment;
         Command command = ((RadioButtonInfo) ((MetadataRadioButton) view).metadata).command;
         // pendingCommand is overwritten on every tap, even with null.
         fragment.pendingCommand = command;
         if (command != null) {
            Map map = new HashMap<>();
            GeneratedExtension selectionExtension = GeneratedMessageLite.checkIsLite(UpdateSelectionCommand.extension);
            if (selectionExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Selection updates run with the loading dialog suppressed.
            if (command.extensions.hasField(selectionExtension.descriptor)) {
               map.put("show_loading_dialog_key", Boolean.FALSE);
               fragment.commandRouter.execute(command, map);
            } else {
               // Navigation commands go to handle(). A command with neither extension is only
               // stored as pending.
               GeneratedExtension navigationExtension = GeneratedMessageLite.checkIsLite(NavigationCommand.extension);
               if (navigationExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
               }
               if (command.extensions.hasField(navigationExtension.descriptor)) {
                  fragment.commandRouter.handle(command);
               }
            }
         }
      }
   }
}
