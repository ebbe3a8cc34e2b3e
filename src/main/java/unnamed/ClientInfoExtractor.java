package unnamed;

public final class ClientInfoExtractor implements CallOptions {
   @Override
   public final Object extractClientInfo(Object response) {
      ClientInfo clientInfo = ((BrowseResponse)response).clientInfo;
      response = clientInfo;
      // A response without client info yields the default instance, never null.
      if (clientInfo == null) {
         response = ClientInfo.DEFAULT_INSTANCE;
      }

      return response;
   }
}
