package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.Executor;

/**
 * Builds a new BackgroundTransitioner from the injected dependencies on every call to get().
 */
public final class BackgroundTransitionerProvider implements bugp {
   private final bugu contextHolder;

   private final bugu playerState;

   private final bugu modalityState;

   private final bugu config;

   private final bugu mediaSession;

   private final bugu delegateHolder;

   private final bugu connectivity;

   private final bugu sessionManager;

   private final bugu configLoader;

   private final bugu flagsProviderA;

   private final bugu flagsProviderB;

   private final bugu appComponents;

   private final bugu policyHolder;

   private final bugu sequencerVersion;

   private final bugu tracer;

   private final bugu configSnapshotProvider;

   private final bugu executor;

   private final bugu playerResponseSource;

   public BackgroundTransitionerProvider(bugu contextHolder, bugu playerState, bugu modalityState, bugu config, bugu mediaSession, bugu delegateHolder, bugu connectivity, bugu sessionManager, bugu configLoader, bugu flagsProviderA, bugu flagsProviderB, bugu appComponents, bugu policyHolder, bugu sequencerVersion, bugu tracer, bugu configSnapshotProvider, bugu executor, bugu playerResponseSource) {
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
      // contextHolder must be a bufy and delegateHolder a bugn, or these casts throw
      // ClassCastException.
      Context context = ((bufy) this.contextHolder).a.a;
      ModalityState modalityState1 = (ModalityState) this.modalityState.get();
      bugu delegate = ((bugn) this.delegateHolder).a;
      // An unset delegate fails fast with IllegalStateException instead of passing a null flags
      // source on.
      if(delegate == null) {
         throw new IllegalStateException();
      }
      // Media session, config, player state and the response source are handed over unresolved.
      // The other dependencies are fetched now.
      bugu mediaSessionProvider = this.mediaSession;
      bugu configProvider = this.config;
      bugu playerStateProvider = this.playerState;
      FeatureFlags flags = (FeatureFlags) delegate.get();
      ConnectivityState connectivityState = (ConnectivityState)this.connectivity.get();
      PlaybackSessionManager sessionManager1 = (PlaybackSessionManager)this.sessionManager.get();
      ConfigLoader configLoader1 = (ConfigLoader)this.configLoader.get();
      bugu flagsA = this.flagsProviderA;
      bugu flagsB = this.flagsProviderB;
      // The two flag sources are wrapped with bugo.a rather than fetched with get().
      budf lazyA = bugo.a(flagsA);
      budf lazyB = bugo.a(flagsB);
      AppComponents appComponents1 = (AppComponents)this.appComponents.get();
      Optional policy = (Optional) ((bugq) ((PolicyHolder) this.policyHolder).optionalHolder).b;
      Settings defaultSettings = Settings.DEFAULT;
      SettingsBuilder settingsBuilder = new SettingsBuilder();
      // orElse evaluates its argument, so this fallback is built even when a policy is present.
      // 32767 sets the low 15 bits.
      settingsBuilder.flags = 32767;
      // Only checks that the resolved settings are not null.
      ((Settings) policy.orElse(settingsBuilder.build())).getClass();
      SequencerVersionHolder versionHolder = (SequencerVersionHolder)this.sequencerVersion.get();
      Tracer tracer1 = (Tracer) this.tracer.get();
      bugu snapshotProvider = this.configSnapshotProvider;
      bugu executorProvider = this.executor;
      // configSnapshotProvider must be a ConfigSnapshotFactory, or this cast throws.
      ConfigSnapshot snapshot = ((ConfigSnapshotFactory) snapshotProvider).get();
      Executor executor1 = (Executor) executorProvider.get();
      bugu responseSource = this.playerResponseSource;
      return new BackgroundTransitioner(context, playerStateProvider, modalityState1, configProvider, mediaSessionProvider, flags, connectivityState, sessionManager1, configLoader1, lazyA, lazyB, appComponents1, versionHolder, tracer1, snapshot, executor1,
            responseSource);
   }
}
