package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SamplingClientErrorLoggerFactory implements Provider2 {
   private final InjectProvider sinkProvider;
   private final InjectProvider configStoreProvider;
   private final InjectProvider contextProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider builderProvider;
   private final InjectProvider flagStoreProvider;

   public SamplingClientErrorLoggerFactory(InjectProvider sinkProvider, InjectProvider configStoreProvider, InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider builderProvider, InjectProvider flagStoreProvider) {
      this.sinkProvider = sinkProvider;
      this.configStoreProvider = configStoreProvider;
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.builderProvider = builderProvider;
      this.flagStoreProvider = flagStoreProvider;
   }

   /**
    * Builds a new logger on every call, and each one subscribes to the config store. sinkProvider
    * is passed through unresolved, and log tasks cast it to DelegatingBinding when they run.
    * contextProvider must be the app-context provider (bufy) and flagStoreProvider a ConfigFlagStoreFactory.
    */
   @Override
   public final Object get() {
      LoadingConfigSource configStore = (LoadingConfigSource)this.configStoreProvider.get();
      Context context = ((bufy) this.contextProvider).a.a;
      Executor executor = (Executor)this.executorProvider.get();
      ConfigFlagStore flagStore = ((ConfigFlagStoreFactory)this.flagStoreProvider).get();
      return new SamplingClientErrorLogger(this.sinkProvider, configStore, context, executor,
              this.builderProvider, flagStore);
   }
}
