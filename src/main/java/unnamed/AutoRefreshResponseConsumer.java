package unnamed;

public final class AutoRefreshResponseConsumer implements Consumer {
   public final UnpluggedNavigationController handler;
   public final EndpointResult response;

   public AutoRefreshResponseConsumer(UnpluggedNavigationController handler, EndpointResult response) {
      this.handler = handler;
      this.response = response;
   }

   @Override
   public final void accept(Object disposable) {
      // The argument is ignored. Only the response's autoRefresh flag is passed to startLoad.
      RequestResponse requestResponse = (RequestResponse)this.response;
      this.handler.startLoad(requestResponse.autoRefresh);
   }
}
