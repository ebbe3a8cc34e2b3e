package unnamed;

public final class ConnectivityCommandHandlerFactory implements bugp {
   private final bugu onlineCommandProvider;
   private final bugu offlineCommandProvider;

   public ConnectivityCommandHandlerFactory(bugu onlineCommandProvider, bugu offlineCommandProvider) {
      this.onlineCommandProvider = onlineCommandProvider;
      this.offlineCommandProvider = offlineCommandProvider;
   }

   /**
    * Each call builds a new handler. The second provider's delegate supplies the
    * ConnectivityChecker and must be set, or IllegalStateException is thrown.
    */
   @Override
   public final Object get() {
      budf lazyHandler = bugo.a(this.onlineCommandProvider);
      bugu checkerFactory = this.offlineCommandProvider;
      bugu delegate = ((bugn)checkerFactory).a;
      if (delegate == null) {
         throw new IllegalStateException();
      } else {
         return new ConnectivityCommandHandler(lazyHandler, (ConnectivityChecker)delegate.get());
      }
   }
}
