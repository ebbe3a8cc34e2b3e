/*
 * Mapping function that casts its input to Page and returns the page's channel.
 */
package unnamed;

public final class ChannelMapper implements Mapper {
   @Override
   public final Object apply(Object input) {
      return ((Page) input).getChannel();
   }
}
