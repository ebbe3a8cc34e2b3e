/*
 * Routes errors from either accept overload to SignInController.logError; the Object form casts,
 * so a non-Throwable throws ClassCastException.
 */
package unnamed;

/** Logs sign-in errors. */
public final class SignInErrorConsumer implements ErrorAwareConsumer {
  @Override
  public final void accept(Object obj) {
    SignInController.logError((Throwable) obj);
  }

  @Override
  public final void accept(Throwable err) {
    SignInController.logError(err);
  }
}
