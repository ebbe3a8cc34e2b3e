package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new DefaultMdxScreensMonitor on every get(); nothing is cached here.
 */
public final class DefaultMdxScreensMonitorProvider implements Provider2 {
   private final LazyProvider executor;
   private final LazyProvider session;
   private final LazyProvider preferences;
   private final LazyProvider logger;
   private final LazyProvider dispatcher;
   private final LazyProvider listenerSet;
   private final LazyProvider routeCache;
   private final LazyProvider settings;
   private final LazyProvider deviceSupplier;
   private final LazyProvider eventBus;
   private final LazyProvider featureFlags;
   private final LazyProvider mainThreadRunner;
   private final LazyProvider resultHandler;
   private final LazyProvider pollProvider;

   public DefaultMdxScreensMonitorProvider(LazyProvider executor, LazyProvider session, LazyProvider preferences, LazyProvider logger, LazyProvider dispatcher, LazyProvider listenerSet, LazyProvider routeCache, LazyProvider settings, LazyProvider deviceSupplier, LazyProvider eventBus, LazyProvider featureFlags, LazyProvider mainThreadRunner, LazyProvider resultHandler, LazyProvider pollProvider) {
      this.executor = executor;
      this.session = session;
      this.preferences = preferences;
      this.logger = logger;
      this.dispatcher = dispatcher;
      this.listenerSet = listenerSet;
      this.routeCache = routeCache;
      this.settings = settings;
      this.deviceSupplier = deviceSupplier;
      this.eventBus = eventBus;
      this.featureFlags = featureFlags;
      this.mainThreadRunner = mainThreadRunner;
      this.resultHandler = resultHandler;
      this.pollProvider = pollProvider;
   }

   /**
    * Throws IllegalStateException when the executor or result-handler delegate is unset. Values
    * reach the constructor by position, so they must follow its parameter order, not the field
    * names; deviceSupplier, for one, yields a Clock3.
    */
   @Override
   public final Object get() {
      LazyProvider executorProvider = ((DelegateHolder)this.executor).delegate;
      if (executorProvider != null) {
         Executor executor = (Executor)executorProvider.get();
         AppClient appClient = (AppClient)this.session.get();
         LazyProvider preferences = this.preferences;
         LazyProvider logger = this.logger;
         LazyProvider dispatcher = this.dispatcher;
         LazyProvider listenerSet = this.listenerSet;
         LazyProvider routeCache = this.routeCache;
         // preferences, logger, listenerSet, eventBus and mainThreadRunner are passed as
         // unresolved providers, and the dispatcher goes through Lazies.lazy. The remaining
         // dependencies are fetched here, at construction.
         LazyHandle lazyDispatcher = Lazies.lazy(dispatcher);
         DialRequestDispatcher requestDispatcher = (DialRequestDispatcher)routeCache.get();
         EmptyFlagList flagList = (EmptyFlagList)this.settings.get();
         Clock3 clock = (Clock3)this.deviceSupplier.get();
         LazyProvider eventBus = this.eventBus;
         Scheduler2 scheduler = (Scheduler2)this.featureFlags.get();
         LazyProvider mainThreadRunner = this.mainThreadRunner;
         LazyProvider resultProvider = ((DelegateHolder)this.resultHandler).delegate;
         if (resultProvider != null) {
            ResultFactory resultFactory = (ResultFactory)resultProvider.get();
            PollTrigger pollTrigger = ((CxClientProvider)this.pollProvider).get();
            return new DefaultMdxScreensMonitor(executor, appClient, preferences, logger, lazyDispatcher, listenerSet, requestDispatcher, flagList, clock, eventBus, scheduler, mainThreadRunner, resultFactory, pollTrigger);
         }
      }

      throw new IllegalStateException();
   }
}
