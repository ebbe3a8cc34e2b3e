package unnamed;

/**
 * Dialog action that logs the interaction and dismisses the auth dialog.
 */
public final class TokenControlsActionListener implements DialogAction {
   public final UnicornPasswordInlineAuthPresenter presenter;
   public final InteractionElement token;

   public TokenControlsActionListener(UnicornPasswordInlineAuthPresenter presenter, InteractionElement token) {
      this.presenter = presenter;
      this.token = token;
   }

   @Override
   public final void onAction() {
      UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      InteractionElement token = this.token;
      presenter.eventLogger.logInteraction(3, token, null);
      ((FragmentPresenter) presenter.presenterCallbacks).controls.dismiss(false);
   }
}
