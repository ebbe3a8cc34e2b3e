/*
 * Mapping function that casts its input to Page and returns the page's category.
 */
package unnamed;

public final class CategoryMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getCategory();
   }
}
