package unnamed;

import android.content.Context;

public final class ErrorLoggerImplProvider implements Provider2 {
   private final InjectProvider baseProvider;
   private final InjectProvider configProvider;
   private final InjectProvider contextProvider;
   private final InjectProvider eventProvider;
   private final InjectProvider sinkProvider;

   /**
    * The parameter order differs from the field order: the sink provider is second.
    */
   public ErrorLoggerImplProvider(InjectProvider baseProvider, InjectProvider sinkProvider, InjectProvider configProvider, InjectProvider contextProvider, InjectProvider eventProvider) {
      this.baseProvider = baseProvider;
      this.sinkProvider = sinkProvider;
      this.configProvider = configProvider;
      this.contextProvider = contextProvider;
      this.eventProvider = eventProvider;
   }

   /**
    * Builds a new ErrorLoggerImpl on every call, and each one opens its own config subscription.
    * baseProvider must be a DelegatingBinding and contextProvider the app-context provider (bufy), or the casts
    * fail. An unset delegate throws IllegalStateException.
    */
   @Override
   public final Object get() {
      InjectProvider managerDelegate = ((DelegatingProvider)this.baseProvider).delegate;
      if (managerDelegate == null) {
         throw new IllegalStateException();
      }
      EventSink2 eventManager = (EventSink2)managerDelegate.get();
      DelayedEventHandler backend = (DelayedEventHandler)this.sinkProvider.get();
      DelayedEventScheduler scheduler = (DelayedEventScheduler)this.configProvider.get();
      Context context = ((bufy) this.contextProvider).a.a;
      LoadingConfigSource configStore = (LoadingConfigSource)this.eventProvider.get();
      return new ErrorLoggerImpl(eventManager, backend, scheduler, context, configStore);
   }
}
