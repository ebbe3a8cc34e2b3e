/*
 * Mapper that casts each value to QualityProto; other types throw ClassCastException.
 */
package unnamed;

public final class SearchCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (QualityProto)value;
   }
}
