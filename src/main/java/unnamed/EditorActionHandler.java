/*
 * Submits the password from the keyboard's editor action, logging an interaction for its logged
 * element first.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

   public final LoggedElement token;
   public final UnicornPasswordInlineAuthPresenter presenter;
   public EditorActionHandler(UnicornPasswordInlineAuthPresenter presenter, LoggedElement token) {
      this.presenter = presenter;
      this.token = token;
   }

   @Override
   public final boolean onEditorAction(TextView editView, int i, KeyEvent event) {
      // Only action id 6 is handled. Any other id returns false, so the platform's default
      // handling continues.
      if (i == 6) {
         LoggedElement token = this.token;
         presenter.eventLogger.logIndexedEvent(3, token, null);
         presenter.submitPassword();
         return true;
      } else {
         return false;
      }
   }
}
