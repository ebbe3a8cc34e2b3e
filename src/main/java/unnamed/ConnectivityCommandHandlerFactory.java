package unnamed;

import dagger.Lazy;

public final class ConnectivityCommandHandlerFactory implements Provider2 {
   private final InjectProvider onlineCommandProvider;
   private final InjectProvider offlineCommandProvider;

   public ConnectivityCommandHandlerFactory(InjectProvider onlineCommandProvider, InjectProvider offlineCommandProvider) {
      this.onlineCommandProvider = onlineCommandProvider;
      this.offlineCommandProvider = offlineCommandProvider;
   }

   /**
    * Each call builds a new handler. The second provider's delegate supplies the
    * NetworkStatus and must be set, or IllegalStateException is thrown.
    */
   @Override
   public final Object get() {
      Lazy lazyHandler = ScopedProvider.lazy(this.onlineCommandProvider);
      InjectProvider checkerFactory = this.offlineCommandProvider;
      InjectProvider delegate = ((DelegatingProvider)checkerFactory).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      } else {
         return new ConnectivityCommandHandler(lazyHandler, (NetworkStatus)delegate.get());
      }
   }
}
