/*
 * Forwards a failure to the presenter's notification-feedback error handler. Both accept overloads
 * do the same, and the Object form casts its argument to Throwable first.
 */
package unnamed;

public final class ErrorHandlerConsumer  implements ErrorAwareConsumer {

   public final UnicornPasswordInlineAuthPresenter presenter;

   public ErrorHandlerConsumer(UnicornPasswordInlineAuthPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object t) {
      presenter.onNotificationFeedbackError((Throwable) t);
   }

   @Override
   public final void accept(Throwable t) {
      presenter.onNotificationFeedbackError(t);
   }

}
