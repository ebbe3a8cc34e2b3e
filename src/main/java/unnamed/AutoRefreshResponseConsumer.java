package unnamed;

public final class AutoRefreshResponseConsumer implements ValueConsumer {
   public final UnpluggedNavigationController handler;
   public final RequestResult response;

   public AutoRefreshResponseConsumer(UnpluggedNavigationController handler, RequestResult response) {
      this.handler = handler;
      this.response = response;
   }

   @Override
   public final void accept(Object disposable) {
      // The argument is ignored. Only the response's cached flag is passed to startLoad as the auto-refresh flag.
      RequestResponse requestResponse = (RequestResponse)this.response;
      this.handler.startLoad(requestResponse.cached);
   }
}
