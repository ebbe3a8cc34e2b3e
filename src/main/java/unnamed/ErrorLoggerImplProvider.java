package unnamed;

import android.content.Context;

public final class ErrorLoggerImplProvider implements BindingFactory {
   private final BindingProvider baseProvider;
   private final BindingProvider configProvider;
   private final BindingProvider contextProvider;
   private final BindingProvider eventProvider;
   private final BindingProvider sinkProvider;

   /**
    * The parameter order differs from the field order: the sink provider is second.
    */
   public ErrorLoggerImplProvider(BindingProvider baseProvider, BindingProvider sinkProvider, BindingProvider configProvider, BindingProvider contextProvider, BindingProvider eventProvider) {
      this.baseProvider = baseProvider;
      this.sinkProvider = sinkProvider;
      this.configProvider = configProvider;
      this.contextProvider = contextProvider;
      this.eventProvider = eventProvider;
   }

   /**
    * Builds a new ErrorLoggerImpl on every call, and each one opens its own config subscription.
    * baseProvider must be a DelegatingBinding and contextProvider an InstanceBinding, or the casts
    * fail. An unset delegate throws IllegalStateException.
    */
   @Override
   public final Object get() {
      BindingProvider managerDelegate = ((DelegatingBinding)this.baseProvider).delegate;
      if (managerDelegate == null) {
         throw new IllegalStateException();
      }
      DelayedEventManager eventManager = (DelayedEventManager)managerDelegate.get();
      LogBackend backend = (LogBackend)this.sinkProvider.get();
      DelayedEventScheduler scheduler = (DelayedEventScheduler)this.configProvider.get();
      Context context = ((InstanceBinding)this.contextProvider).instance.context;
      ConfigStore configStore = (ConfigStore)this.eventProvider.get();
      return new ErrorLoggerImpl(eventManager, backend, scheduler, context, configStore);
   }
}
