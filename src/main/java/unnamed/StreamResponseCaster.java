/*
 * Mapper that casts each stream value to StreamResponseProto; other types throw
 * ClassCastException.
 */
package unnamed;

public final class StreamResponseCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (StreamResponseProto)value;
   }
}
