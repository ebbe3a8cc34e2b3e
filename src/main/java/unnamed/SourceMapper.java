/*
 * Mapping function that casts its input to Page and returns the page's source.
 */
package unnamed;

public final class SourceMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getSource();
   }
}
