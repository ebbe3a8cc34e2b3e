/*
 * Mapping function that casts its input to Page and returns the page's description.
 */
package unnamed;

public final class DescriptionMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getDescription();
   }
}
