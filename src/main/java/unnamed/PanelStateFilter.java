/*
 * Lets through only layout snapshots whose page delegate is present.
 */
package unnamed;

public final class PanelStateFilter implements Predicate2 {
   @Override
   public final boolean test(Object value) {
      return ((LayoutSnapshot)value).delegate().isPresent();
   }
}
