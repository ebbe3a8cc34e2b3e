/*
 * Extracts the ResponseContext from an ActiveDevicesResponseMessage, returning
 * ResponseContext.DEFAULT_INSTANCE instead of null when the message carries none; a null message
 * throws NullPointerException.
 */
package unnamed;

public final class ContextExtractor2
   implements ClientExtractor {

   @Override
   public final Object extract(Object response) {
      ActiveDevicesResponseMessage message = (ActiveDevicesResponseMessage) response;
      String tag = GetActiveDevicesService.TAG;
      message.getClass();
      ResponseContext context = message.c;
      if (context == null) {
         context = ResponseContext.DEFAULT_INSTANCE;
      }

      return context;
   }
}
