/*
 * Passes any PlayerMode except NONE on to PlayerErrorPresenter's expanded check.
 */
package unnamed;

public final class NotNoneModePredicate implements bvmb {
   @Override
   public final boolean test(Object value) {
      return (PlayerMode)value != PlayerMode.NONE;
   }
}
