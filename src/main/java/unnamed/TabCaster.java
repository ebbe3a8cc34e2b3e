/*
 * Mapper that casts each value to WrapProto; other types throw ClassCastException.
 */
package unnamed;

public final class TabCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (WrapProto)value;
   }
}
