/*
 * Pulls the context out of a ResponseMessage, substituting the default instance when the message
 * carries none.
 */
package unnamed;

public final class ContextDataProvider implements ClientExtractor {
   @Override
   public final Object extract(Object value) {
      ContextData context = ((ResponseMessage)value).context;
      ContextData result;
      if (context == null) {
         result = ContextData.DEFAULT_INSTANCE;
      } else {
         result = context;
      }

      return result;
   }
}
