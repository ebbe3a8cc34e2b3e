/*
 * Dialog action that logs an interaction for its logged element and then submits the password.
 * These are the same two steps EditorActionHandler runs for action id 6.
 */
package unnamed;

public final class TokenSubmitActionListener  implements DialogAction {

   public final LoggedElement token;
   public final UnicornPasswordInlineAuthPresenter presenter;

   public TokenSubmitActionListener(UnicornPasswordInlineAuthPresenter presenter, LoggedElement token) {
      this.presenter = presenter;
      this.token = token;
   }

   @Override
   public final void onAction() {
      UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      LoggedElement token = this.token;
      presenter.eventLogger.logIndexedEvent(3, token, null);
      presenter.submitPassword();
   }
}
