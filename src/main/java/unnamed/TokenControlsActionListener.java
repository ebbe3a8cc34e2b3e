/*
 * Dialog action that logs an interaction for its logged element and then dismisses the dialog. It
 * casts the presenter's callbacks to FragmentPresenter and uses its controls, which must already
 * be set. Unlike FragmentPresenter, it does not clear notifyOnDismiss before dismissing.
 */
package unnamed;

public final class TokenControlsActionListener implements DialogAction {
   public final UnicornPasswordInlineAuthPresenter presenter;
   public final LoggedElement token;

   public TokenControlsActionListener(UnicornPasswordInlineAuthPresenter presenter, LoggedElement token) {
      this.presenter = presenter;
      this.token = token;
   }

   @Override
   public final void onAction() {
      UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      LoggedElement token = this.token;
      presenter.eventLogger.logIndexedEvent(3, token, null);
      ((FragmentPresenter) presenter.presenterCallbacks).controls.dismiss();
   }
}
