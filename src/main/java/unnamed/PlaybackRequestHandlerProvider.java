package unnamed;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new handler. Both the data source and config holders must already have a
 * delegate, or IllegalStateException is thrown.
 */
public final class PlaybackRequestHandlerProvider implements Provider2 {
   private final DependencyProvider dataSourceProvider;
   private final DependencyProvider executorProvider;
   private final DependencyProvider reporterProvider;
   private final DependencyProvider clockProvider;
   private final DependencyProvider configProvider;
   private final DependencyProvider contextProvider;
   private final DependencyProvider logProvider;

   public PlaybackRequestHandlerProvider(DependencyProvider dataSourceProvider, DependencyProvider executorProvider, DependencyProvider reporterProvider, DependencyProvider clockProvider, DependencyProvider configProvider, DependencyProvider contextProvider, DependencyProvider logProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.executorProvider = executorProvider;
      this.reporterProvider = reporterProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
      this.contextProvider = contextProvider;
      this.logProvider = logProvider;
   }

   @Override
   public final Object get() {
      // Assumes the data source and config providers are DelegateHolder instances; any other type
      // fails the cast.
      DependencyProvider dependencyProvider = ((DelegateHolder) this.dataSourceProvider).delegate;
      if (dependencyProvider != null) {
         EventSink eventSink = (EventSink) dependencyProvider.get();
         Executor executor = (Executor) this.executorProvider.get();
         // The reporter and clock providers are passed unresolved and become the handler's
         // adRendererProvider and loggerProvider, in that order.
         DependencyProvider dependencyProvider1 = this.reporterProvider;
         DependencyProvider dependencyProvider2 = this.clockProvider;
         DependencyProvider configDelegate = ((DelegateHolder) this.configProvider).delegate;
         if (configDelegate != null) {
            TransitionTarget config = (TransitionTarget) configDelegate.get();
            AppComponents components = (AppComponents) this.contextProvider.get();
            Observable2 observable = (Observable2) this.logProvider.get();
            return new PlaybackRequestHandler(eventSink, executor, dependencyProvider1, dependencyProvider2, config, components, observable);
         }
      }
      throw new IllegalStateException();
   }
}
