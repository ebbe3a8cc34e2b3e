/*
 * Mapping function that casts its input to Page and returns the page's identifier.
 */
package unnamed;

public final class IdentifierMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getIdentifier();
   }
}
