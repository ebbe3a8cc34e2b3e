/*
 * Builds a new OrchestrationWorker on each get call, resolving the executor bundle, controller
 * map, queue provider, action factory, clock and config from their providers at that moment.
 */
package unnamed;

import java.util.Map;

public final class OrchestrationWorkerFactory implements Provider2 {
   private final InjectProvider bundleSupplier;
   private final InjectProvider mapSupplier;
   private final InjectProvider queueProviderSupplier;
   private final InjectProvider actionFactorySupplier;
   private final InjectProvider clientErrorLoggerSupplier;
   private final InjectProvider clockSupplier;
   private final InjectProvider configHolderSupplier;

   public OrchestrationWorkerFactory(InjectProvider bundleSupplier,
      InjectProvider mapSupplier,
      InjectProvider queueProviderSupplier,
      InjectProvider actionFactorySupplier,
      InjectProvider clientErrorLoggerSupplier,
      InjectProvider clockSupplier,
      InjectProvider configHolderSupplier) {
      this.bundleSupplier = bundleSupplier;
      this.mapSupplier = mapSupplier;
      this.queueProviderSupplier = queueProviderSupplier;
      this.actionFactorySupplier = actionFactorySupplier;
      this.clientErrorLoggerSupplier = clientErrorLoggerSupplier;
      this.clockSupplier = clockSupplier;
      this.configHolderSupplier = configHolderSupplier;
   }

   @Override
   public final Object get() {
      // The queue provider supplier must be a DelegatingProvider with a bound delegate, or get
      // throws IllegalStateException.
      ExecutorBundle bundle = (ExecutorBundle) this.bundleSupplier.get();
      Map controllers = ((MapProviderFactory) this.mapSupplier).get();
      InjectProvider queueProviderDelegate = ((DelegatingProvider) this.queueProviderSupplier).delegate;
      if (queueProviderDelegate == null) {
         throw new IllegalStateException();
      }
      QueueProvider queueProvider = (QueueProvider) queueProviderDelegate.get();
      OrchestrationActionFactory actionFactory = (OrchestrationActionFactory) this.actionFactorySupplier.get();
      // The client error logger supplier is passed on unresolved; the worker reads its delegate
      // only when it reports an execution failure with the reporting flag on.
      InjectProvider loaderSupplier = this.clientErrorLoggerSupplier;
      TimeSource clock = (TimeSource) this.clockSupplier.get();
      ConfigProvider2 configHolder = (ConfigProvider2) this.configHolderSupplier.get();
      return new OrchestrationWorker(bundle, controllers, queueProvider, actionFactory, loaderSupplier, clock, configHolder);
   }
}
