/*
 * Accepts any PlayerMode but PlayerMode.NONE; other types throw ClassCastException.
 */
package unnamed;

public final class NonNoneFilter implements Predicate2 {
   @Override
   public final boolean test(Object value) {
      PlayerMode mode = (PlayerMode) value;
      return mode != PlayerMode.NONE;
   }
}
