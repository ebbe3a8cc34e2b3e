/*
 * Mapper that casts each value to BookmarkProto; other types throw ClassCastException.
 */
package unnamed;

public final class BookmarkCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (BookmarkProto)value;
   }
}
