/*
 * Pulls the client info out of a browse response, returning the default ClientInfo instead of null
 * when the field is unset.
 */
package unnamed;

public final class ClientInfoExtractor implements ClientExtractor {
   @Override
   public final Object extract(Object response) {
      ClientInfo clientInfo = ((BrowseResponse)response).clientInfo;
      response = clientInfo;
      if (clientInfo == null) {
         response = ClientInfo.DEFAULT_INSTANCE;
      }

      return response;
   }
}
