/*
 * Dependency-injection factory for MdxServiceImpl that holds fourteen providers; get() resolves
 * some of them at once and hands others through unresolved, so the service pulls those later. The
 * executor, session, route cache, settings, device supplier, feature flags, result handler and
 * poll provider are read eagerly. Preferences, logger, listenerSet, eventBus and mainThreadRunner
 * are passed as providers, and dispatcher is wrapped as a dagger Lazy.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

/**
 * Builds a new MdxServiceImpl on every get(); nothing is cached here.
 */
public final class DefaultMdxScreensMonitorProvider implements Provider2 {
   private final InjectProvider executor;
   private final InjectProvider session;
   private final InjectProvider preferences;
   private final InjectProvider logger;
   private final InjectProvider dispatcher;
   private final InjectProvider listenerSet;
   private final InjectProvider routeCache;
   private final InjectProvider settings;
   private final InjectProvider deviceSupplier;
   private final InjectProvider eventBus;
   private final InjectProvider featureFlags;
   private final InjectProvider mainThreadRunner;
   private final InjectProvider resultHandler;
   private final InjectProvider pollProvider;

   public DefaultMdxScreensMonitorProvider(InjectProvider executor, InjectProvider session, InjectProvider preferences, InjectProvider logger, InjectProvider dispatcher, InjectProvider listenerSet, InjectProvider routeCache, InjectProvider settings, InjectProvider deviceSupplier, InjectProvider eventBus, InjectProvider featureFlags, InjectProvider mainThreadRunner, InjectProvider resultHandler, InjectProvider pollProvider) {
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
    * names; deviceSupplier, for one, yields a TimeSource.
    */
   @Override
   public final Object get() {
      // The executor and result-handler providers are DelegatingProviders whose delegate may be
      // null. Reading .delegate directly lets the code detect that case and fall through to the
      // IllegalStateException at the end.
      InjectProvider executorProvider = ((DelegatingProvider)this.executor).delegate;
      if (executorProvider != null) {
         Executor executor = (Executor)executorProvider.get();
         AppClient appClient = (AppClient)this.session.get();
         InjectProvider preferences = this.preferences;
         InjectProvider logger = this.logger;
         InjectProvider dispatcher = this.dispatcher;
         InjectProvider listenerSet = this.listenerSet;
         InjectProvider routeCache = this.routeCache;
         // As a dagger Lazy, the dispatcher is obtained only when the service first calls get() on
         // it.
         Lazy lazyDispatcher = ScopedProvider.lazy(dispatcher);
         // Names and types differ in several places: routeCache yields a DialRequestDispatcher,
         // settings an EmptyFlagList and featureFlags a Scheduler2. Each cast must match what the
         // bound provider returns, or get() throws ClassCastException.
         DialRequestDispatcher requestDispatcher = (DialRequestDispatcher)routeCache.get();
         EmptyFlagList flagList = (EmptyFlagList)this.settings.get();
         TimeSource clock = (TimeSource)this.deviceSupplier.get();
         InjectProvider eventBus = this.eventBus;
         Scheduler2 scheduler = (Scheduler2)this.featureFlags.get();
         InjectProvider mainThreadRunner = this.mainThreadRunner;
         InjectProvider resultProvider = ((DelegatingProvider)this.resultHandler).delegate;
         if (resultProvider != null) {
            ResultFactory resultFactory = (ResultFactory)resultProvider.get();
            // pollProvider is cast to CxClientProvider and called through its typed get(), so
            // binding any other provider type here fails at this cast.
            PollTrigger pollTrigger = ((CxClientProvider)this.pollProvider).get();
            return new MdxServiceImpl(executor, appClient, preferences, logger, lazyDispatcher, listenerSet, requestDispatcher, flagList, clock, eventBus, scheduler, mainThreadRunner, resultFactory, pollTrigger);
         }
      }

      throw new IllegalStateException();
   }
}
