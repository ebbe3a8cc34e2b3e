/*
 * On a touch move (action 2), turns a pending long press into a drag. If the dispatcher's
 * long-press handler still has a message with what 1 queued, it removes that message and starts a
 * drag with the stored command and context. It always returns false, so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class TouchCommandListener implements View.OnTouchListener {
   final CommandContext2 commandContext;
   final CommandProto command;
   final DragCommandHandler dispatcher;

   public TouchCommandListener(DragCommandHandler dispatcher, CommandProto command, CommandContext2 commandContext) {
      this.command = command;
      this.commandContext = commandContext;
      this.dispatcher = dispatcher;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() == 2) {
         DragCommandHandler controller = this.dispatcher;
         // A move cancels the pending long press.
         if (controller.longPressHandler.hasMessages(1)) {
            controller.longPressHandler.removeMessages(1);
            controller.startDrag(this.command, this.commandContext);
         }
      }

      return false;
   }
}
