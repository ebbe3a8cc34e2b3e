/*
 * Routes a failure to the presenter's email-sent-status error handler. Both accept overloads
 * behave alike, and the Object form casts to Throwable first.
 */
package unnamed;

public final class ErrorRelayConsumer   implements ErrorAwareConsumer {
   public final UnicornPasswordInlineAuthPresenter presenter;

   public ErrorRelayConsumer(UnicornPasswordInlineAuthPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object t) {
      presenter.onEmailSentStatusError((Throwable) t);
   }

   @Override
   public final void accept(Throwable t) {
      presenter.onEmailSentStatusError(t);
   }
}
