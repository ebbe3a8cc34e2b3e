/*
 * Success callback that clears the presenter's in-flight flag. The Void result is cast but
 * otherwise ignored.
 */
package unnamed;

public final class LoadingFlagResetConsumer implements ResultConsumer {
   public final UnicornPasswordInlineAuthPresenter presenter;

   public LoadingFlagResetConsumer(UnicornPasswordInlineAuthPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object t) {
      Void v = (Void) t;
      presenter.inFlight.set(false);
   }
}
