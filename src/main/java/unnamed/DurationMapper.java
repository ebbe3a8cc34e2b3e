/*
 * Mapping function that casts its input to Page and returns the page's duration.
 */
package unnamed;

public final class DurationMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getDuration();
   }
}
