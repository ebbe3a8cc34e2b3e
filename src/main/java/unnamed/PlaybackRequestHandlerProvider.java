/*
 * Injection provider that gathers seven dependencies and builds a new InterstitialPlaybackObserver
 * on each get call. Five providers are resolved to values at that moment. The reporter and clock
 * providers are passed through unresolved for the observer to call later. The data source and
 * config entries are read through delegates that may still be unset.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlaybackRequestHandlerProvider implements Provider2 {
   private final InjectProvider dataSourceProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider reporterProvider;
   private final InjectProvider clockProvider;
   private final InjectProvider configProvider;
   private final InjectProvider contextProvider;
   private final InjectProvider logProvider;

   public PlaybackRequestHandlerProvider(InjectProvider dataSourceProvider, InjectProvider executorProvider, InjectProvider reporterProvider, InjectProvider clockProvider, InjectProvider configProvider, InjectProvider contextProvider, InjectProvider logProvider) {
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
      // Assumes the data source and config providers are DelegatingProvider instances; any other type
      // fails the cast.
      InjectProvider dependencyProvider = ((DelegatingProvider) this.dataSourceProvider).delegate;
      // A delegate that is still null at get time leads, through either null check, to the
      // IllegalStateException at the end.
      if (dependencyProvider != null) {
         EventSink eventSink = (EventSink) dependencyProvider.get();
         Executor executor = (Executor) this.executorProvider.get();
         // These two are handed over as providers rather than values, so they are not resolved
         // here.
         InjectProvider dependencyProvider1 = this.reporterProvider;
         InjectProvider dependencyProvider2 = this.clockProvider;
         InjectProvider configDelegate = ((DelegatingProvider) this.configProvider).delegate;
         if (configDelegate != null) {
            TransitionTarget config = (TransitionTarget) configDelegate.get();
            AppComponents components = (AppComponents) this.contextProvider.get();
            Observable2 observable = (Observable2) this.logProvider.get();
            return new InterstitialPlaybackObserver(eventSink, executor, dependencyProvider1, dependencyProvider2, config, components, observable);
         }
      }
      // Reached only when the data source or config delegate is null.
      throw new IllegalStateException();
   }
}
