/*
 * Holds the three providers read by WatchNextStreamFactory.create; bridgeProvider must be a
 * DelegatingProvider with a bound delegate there.
 */
package unnamed;

public final class WatchNextStreamProviders {
   public final InjectProvider queueProvider;
   public final InjectProvider modelFactoryProvider;
   public final InjectProvider bridgeProvider;

   public WatchNextStreamProviders(InjectProvider queueProvider, InjectProvider modelFactoryProvider, InjectProvider bridgeProvider) {
      this.queueProvider = queueProvider;
      this.modelFactoryProvider = modelFactoryProvider;
      this.bridgeProvider = bridgeProvider;
   }
}
