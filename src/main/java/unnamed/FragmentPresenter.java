/*
 * Auth flow presenter that shows each step in an AccountDialogFragment and closes the dialog at
 * the end. Each show method recycles the dialog's current child and binds the new proto in its
 * place. On completion or cancellation it notifies listeners and runs the wrapper's matching
 * command when its bit is set. It then clears the dialog's notify flag and dismisses it. The
 * controls field must be assigned before any of these methods run.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import android.os.Handler;

import java.util.Set;

public final class FragmentPresenter extends AuthFlowPresenter {

   /**
    * The constructor leaves this null, so it has to be assigned from outside before use.
    */
   public AccountDialogFragment controls;
   public final FragmentManager fragmentManager;

   public FragmentPresenter(CommandHandler commandHandler, Handler handler,
         FragmentActivity activity) {
      super(commandHandler, handler);
      // Only the fragment manager is kept from the activity.
      this.fragmentManager = activity.getSupportFragmentManager();

   }

   @Override
   protected final void showConsent(ConsentRenderer proto) {
      AccountDialogFragment controls = this.controls;
      // Recycling before binding keeps a single child in the dialog, and the same pattern repeats
      // in every show method.
      controls.recycleChild();
      controls.bindItem(proto);
   }

   @Override
   protected final void showPopup(AuthPopup popup) {
      AccountDialogFragment controls = this.controls;
      controls.recycleChild();
      controls.bindItem(popup);
   }

   @Override
   protected final void showPrompt(AuthPromptRenderer prompt) {
      AccountDialogFragment controls = this.controls;
      controls.recycleChild();
      controls.bindItem(prompt);
   }

   @Override
   protected final void showNotice(AuthNoticeRenderer notice) {
      AccountDialogFragment controls = this.controls;
      controls.recycleChild();
      controls.bindItem(notice);
   }

   @Override
   protected final void showChallenge(VerificationRenderer eventProto) {
      AccountDialogFragment controls = this.controls;
      controls.recycleChild();
      controls.bindItem(eventProto);
   }

   @Override
   protected final void onCompleted() {
      int wrapperMask = 0;
      // Listeners are told of success before the complete command; null entries are skipped.
      for (InlineAuthListener listener : (Set<InlineAuthListener>) listeners) {
         if (listener != null) listener.onAuthSuccess();
      }

      // Bit 2 of the wrapper's bitField0 marks a complete command, and nothing runs with no
      // wrapper or with the bit clear. A null command field falls back to the default instance.
      WrapperMessage current = this.wrapper;
      if (current != null) {
         wrapperMask = current.bitField0;
         if ((wrapperMask & 2) != 0) {
            CommandHandler handler = commandHandler;
            Command command2 = current.completeCommand;
            if (command2 == null) {
               command2 = Command.defaultInstance;
            }
            handler.handleWithArgs(command2, null);
         }
      }

      AccountDialogFragment controls = this.controls;
      // The flag is cleared before dismiss() runs, so dismiss sees it as false.
      controls.notifyOnDismiss = false;
      controls.dismiss();
   }

   @Override
   protected final void onCancelled() {
      int wrapperMask;

      WrapperMessage current;
      // A checked consent box runs the wrapper's consent command before listeners hear of the
      // failure.
      if (consentChecked) {
         CommandHandler handler = commandHandler;
         WrapperMessage wrapper3 = this.wrapper;
         Command command3 = wrapper3.consentCommand;
         if (command3 == null) {
            command3 = Command.defaultInstance;
         }
         handler.handleWithArgs(command3, null);
      }
      for (InlineAuthListener listener : (Set<InlineAuthListener>) listeners) {
         if (listener != null) listener.onAuthFailure();
      }

      current = this.wrapper;
      if (current != null) {
         wrapperMask = current.bitField0;
         // Bit 1 marks a cancel command, in the same way bit 2 marks completion.
         if ((wrapperMask & 1) != 0) {
            CommandHandler handler = commandHandler;
            Command command4 = current.cancelCommand;
            if (command4 == null) {
               command4 = Command.defaultInstance;
            }
            handler.handleWithArgs(command4, null);
         }
      }

      AccountDialogFragment controls = this.controls;
      // The flag and dismiss are ordered the same way as in onCompleted.
      controls.notifyOnDismiss = false;
      controls.dismiss();
   }
}
