/*
 * Factory that assembles a new BackgroundTransitioner from injected providers on each get call.
 * Some dependencies are resolved on the spot. Others are handed over as providers for the
 * transitioner to resolve later, and two are wrapped as Lazy values so they are fetched only when
 * first used. The delegating flag provider must already hold its delegate before get runs. Several
 * providers are cast to concrete holder types, so a graph wired differently fails with an
 * exception rather than yielding a wrong value.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class BackgroundTransitionerProvider implements Provider2 {
   /**
    * Must be a bufy; get reads the context through its nested field instead of calling get.
    */
   private final InjectProvider contextHolder;

   private final InjectProvider playerState;

   private final InjectProvider modalityState;

   private final InjectProvider config;

   private final InjectProvider mediaSession;

   /**
    * Must be a DelegatingProvider; its delegate supplies the FeatureFlags and is checked for null
    * in get.
    */
   private final InjectProvider delegateHolder;

   private final InjectProvider connectivity;

   private final InjectProvider sessionManager;

   private final InjectProvider configLoader;

   private final InjectProvider flagsProviderA;

   private final InjectProvider flagsProviderB;

   private final InjectProvider appComponents;

   /**
    * Must be a PolicyHolder whose inner holder value is an Optional of Settings.
    */
   private final InjectProvider policyHolder;

   private final InjectProvider sequencerVersion;

   private final InjectProvider tracer;

   /**
    * Must be a ConfigSnapshotFactory, because get calls its typed get directly.
    */
   private final InjectProvider configSnapshotProvider;

   private final InjectProvider executor;

   private final InjectProvider playerResponseSource;

   public BackgroundTransitionerProvider(InjectProvider contextHolder, InjectProvider playerState, InjectProvider modalityState, InjectProvider config, InjectProvider mediaSession, InjectProvider delegateHolder, InjectProvider connectivity, InjectProvider sessionManager, InjectProvider configLoader, InjectProvider flagsProviderA, InjectProvider flagsProviderB, InjectProvider appComponents, InjectProvider policyHolder, InjectProvider sequencerVersion, InjectProvider tracer, InjectProvider configSnapshotProvider, InjectProvider executor, InjectProvider playerResponseSource) {
      this.contextHolder = contextHolder;
      this.playerState = playerState;
      this.modalityState = modalityState;
      this.config = config;
      this.mediaSession = mediaSession;
      this.delegateHolder = delegateHolder;
      this.connectivity = connectivity;
      this.sessionManager = sessionManager;
      this.configLoader = configLoader;
      this.flagsProviderA = flagsProviderA;
      this.flagsProviderB = flagsProviderB;
      this.appComponents = appComponents;
      this.policyHolder = policyHolder;
      this.sequencerVersion = sequencerVersion;
      this.tracer = tracer;
      this.configSnapshotProvider = configSnapshotProvider;
      this.executor = executor;
      this.playerResponseSource = playerResponseSource;
   }

   @Override
   public final Object get() {
      Context context = ((bufy) this.contextHolder).a.a;
      ModalityState modalityState1 = (ModalityState) this.modalityState.get();
      InjectProvider delegate = ((DelegatingProvider) this.delegateHolder).delegate;
      // An unset delegate means the delegating provider has not been wired yet, so get fails fast
      // with IllegalStateException.
      if(delegate == null) {
         throw new IllegalStateException();
      }
      // These three providers are passed through unresolved, as is playerResponseSource, so the
      // transitioner decides when to read them.
      InjectProvider mediaSessionProvider = this.mediaSession;
      InjectProvider configProvider = this.config;
      InjectProvider playerStateProvider = this.playerState;
      FeatureFlags flags = (FeatureFlags) delegate.get();
      ConnectivityState connectivityState = (ConnectivityState)this.connectivity.get();
      PlaybackSessionManager sessionManager1 = (PlaybackSessionManager)this.sessionManager.get();
      HotConfigSource configLoader1 = (HotConfigSource)this.configLoader.get();
      InjectProvider flagsA = this.flagsProviderA;
      InjectProvider flagsB = this.flagsProviderB;
      // Each Lazy defers its flag lookup until first use instead of resolving it while the
      // transitioner is built.
      Lazy lazyA = ScopedProvider.lazy(flagsA);
      Lazy lazyB = ScopedProvider.lazy(flagsB);
      AppComponents appComponents1 = (AppComponents)this.appComponents.get();
      Optional policy = (Optional) ((OptionalHolder2) ((PolicyHolder) this.policyHolder).optionalHolder).value;
      Settings defaultSettings = Settings.DEFAULT;
      SettingsBuilder settingsBuilder = new SettingsBuilder();
      // Java evaluates the orElse argument eagerly, so this default Settings is built on every
      // call even when a policy is present.
      settingsBuilder.flags = 32767;
      // Only checks that the resolved settings are not null.
      ((Settings) policy.orElse(settingsBuilder.build())).getClass();
      SequencerVersionHolder versionHolder = (SequencerVersionHolder)this.sequencerVersion.get();
      Tracer tracer1 = (Tracer) this.tracer.get();
      InjectProvider snapshotProvider = this.configSnapshotProvider;
      InjectProvider executorProvider = this.executor;
      ConfigSnapshot snapshot = ((ConfigSnapshotFactory) snapshotProvider).get();
      Executor executor1 = (Executor) executorProvider.get();
      InjectProvider responseSource = this.playerResponseSource;
      return new BackgroundTransitioner(context, playerStateProvider, modalityState1, configProvider, mediaSessionProvider, flags, connectivityState, sessionManager1, configLoader1, lazyA, lazyB, appComponents1, versionHolder, tracer1, snapshot, executor1,
            responseSource);
   }
}
