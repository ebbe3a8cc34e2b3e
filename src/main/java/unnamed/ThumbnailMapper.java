/*
 * Mapping function that casts its input to Page and returns the page's thumbnail.
 */
package unnamed;

public final class ThumbnailMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getThumbnail();
   }
}
