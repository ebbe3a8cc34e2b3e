/*
 * Mapping function that casts its input to Page and returns the page's label.
 */
package unnamed;

public final class LabelMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getLabel();
   }
}
