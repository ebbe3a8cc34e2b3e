/*
 * Runnable that sets the presenter's error state to true when run. InputTextWatcher clears it
 * again on the next edit.
 */
package unnamed;

public final class SetErrorStateRunnable implements Runnable {

   public final UnicornPasswordInlineAuthPresenter presenter;

   public SetErrorStateRunnable(UnicornPasswordInlineAuthPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      presenter.setErrorState(true);
   }
}
