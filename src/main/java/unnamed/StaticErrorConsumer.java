/*
 * Error callback that passes any Throwable to the presenter's static timestamp-store error
 * handler, so it holds no presenter instance.
 */
package unnamed;

public final class StaticErrorConsumer implements ErrorAwareConsumer {
   @Override public final void accept(Object t) {
      UnicornPasswordInlineAuthPresenter.onTimestampStoreError((Throwable) t);
   }

   @Override public final void accept(Throwable t) {
      UnicornPasswordInlineAuthPresenter.onTimestampStoreError(t);
   }
}
