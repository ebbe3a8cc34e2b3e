/*
 * Checks a numeric result against the verification renderer's expected value. A match finishes the
 * flow step with code 1 and starts sign-in with true. A null or different value makes the
 * presenter's root view visible again instead.
 */
package unnamed;

public final class PresenterRequestConsumer implements ResultConsumer {
   public final UnicornPasswordInlineAuthPresenter presenter;
   public final VerificationRenderer req;

   public PresenterRequestConsumer(UnicornPasswordInlineAuthPresenter pres, VerificationRenderer req) {
      this.presenter = pres;
      this.req = req;
   }

   @Override
   public final void accept(Object t) {
      UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      Long result = (Long) t;
      if (result == null || req.expectedValue != result.longValue()) {
         presenter.rootView.setVisibility(0);
         return;
      }
      presenter.presenterCallbacks.finish(1);
      presenter.startSignIn(true);
   }
}
