/*
 * Click handler for the controller's dialog buttons: a positive or negative click sends a copy of
 * that button's stored Message if one is set, and every click then posts message 1 with the host
 * dialog.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

final class AlertDialogButtonClickListener implements View.OnClickListener {
   final AlertDialogViewController a;

   public AlertDialogButtonClickListener(AlertDialogViewController controller) {
      this.a = controller;
   }

   @Override
   public final void onClick(View v) {
      AlertDialogViewController c = this.a;
      Message m = null;
      if (v == c.positiveButton && c.positiveMessage != null) {
         // Message.obtain copies the stored message, so the stored one stays unsent and is there
         // for later clicks.
         m = Message.obtain(c.positiveMessage);
      } else if (v == c.negativeButton && c.negativeMessage != null) {
         m = Message.obtain(c.negativeMessage);
      } else {
         Button neutralButton = c.neutralButton;
      }

      if (m != null) {
         m.sendToTarget();
      }

      AppCompatDialog d = c.host;
      // Message 1 carrying the dialog is posted whichever view was clicked.
      c.handler.obtainMessage(1, d).sendToTarget();
   }
}
