/*
 * Mapping function that casts its input to Page and returns the page's title.
 */
package unnamed;

public final class TitleMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getTitle();
   }
}
