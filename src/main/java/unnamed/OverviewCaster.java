/*
 * Mapper that casts each value to OverviewProto; other types throw ClassCastException.
 */
package unnamed;

public final class OverviewCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (OverviewProto)value;
   }
}
