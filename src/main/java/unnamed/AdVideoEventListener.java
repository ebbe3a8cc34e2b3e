/*
 * Reacts to each ad video event on behalf of an AdOverlayController. It first decides whether the
 * overlay state is managed, from an experiment flag in the player bus config or, failing that,
 * from overlayEnabled in the owner's ad config. When it is managed, the stored ad state is
 * replaced by the event, or cleared when an ended event matches it. Every registered listener is
 * then notified, whether or not the state changed.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;

import j$.util.Objects;

import java.util.Set;

public final class AdVideoEventListener implements LifecycleListener {

  /**
   * Shared with the controller: this listener reads its config sources and listeners and writes
   * its adState.
   */
  public final AdOverlayController owner;

  public AdVideoEventListener(AdOverlayController owner) {
    this.owner = owner;
  }

  @Override
  public void handle(Object event) {
    AdOverlayController owner = this.owner;
    AppState playerState = owner.playerBus;
    int offset = playerState.startOffset + 36;
    AdVideoEvent adEvent = (AdVideoEvent) event;
    if (offset >= 0) {
      boolean disconnectOnPause = Flags.state.enabled;
    }
    boolean disconnectOnPause = Flags.state.enabled;
    // The experiment flag is read from the player bus config source, not from owner.flagsProvider.
    LoadingConfigSource configuration = playerState.configSource;

    // The overlay state is managed when experiment flag 45754294 is set or the ad config
    // enables the overlay.
    boolean manageOverlay = false;
    if (configuration != null) {
      ClientConfig clientConfig;
      // A null first value falls back to ClientConfig.DEFAULT_INSTANCE, and a missing experiment config to
      // ExperimentConfig.DEFAULT.
      if (configuration.config == null) {
        ConfigStream stream = configuration.configFuture;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        stream.subscribe(observer);
        Object value = observer.blockingGet();
        clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
      } else {
        clientConfig = configuration.config;
      }
      ExperimentConfig experiments = clientConfig.experimentConfig;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45754294L);
      // The flag counts only when it exists, its valueCase is 1 and its value is true.
      manageOverlay = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    if (!manageOverlay) {
      // Used only when the experiment flag did not turn management on.
      LoadingConfigSource flagsProvider = owner.flagsProvider;
      AdConfig3 adConfig;
      if (flagsProvider != null) {
        ClientConfig clientConfig;
        if (flagsProvider.config == null) {
          ConfigStream stream = flagsProvider.configFuture;
          Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            stream.subscribeActual(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = observer.blockingGet();
          clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
          clientConfig = flagsProvider.config;
        }
        if (clientConfig != null) {
          ClientConfig currentConfig;
          if (flagsProvider.config == null) {
            ConfigStream stream = flagsProvider.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
              SubscribeHook hook = ErrorReporter6.onSubscribeHook;
              stream.subscribeActual(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object value = observer.blockingGet();
            currentConfig = (ClientConfig) (value != null ? value : defaultConfig);
          } else {
            currentConfig = flagsProvider.config;
          }
          adConfig = currentConfig.adConfig;
          if (adConfig == null) {
            adConfig = AdConfig3.DEFAULT;
          }
        } else {
          adConfig = AdConfig3.DEFAULT;
        }
      } else {
        adConfig = AdConfig3.DEFAULT;
      }
      // A null flags provider, a null client config or a missing ad config falls back to
      // AdConfig3.DEFAULT before this field is read.
      manageOverlay = adConfig.overlayEnabled;
    }

    if (manageOverlay) {
      // If an ended event for ad "a" arrives while adState holds ad "a", the state is cleared; if
      // adState holds "b", it is kept. Objects.equals also matches two null identifiers.
      if (adEvent.type == AdVideoEventType.AD_VIDEO_ENDED) {
        AdVideoEvent adState = owner.adState;
        if (adState != null) {

          PlayerAd ad = adState.ad;
          String adIdentifier = ad == null? null : ad.adIdentifier;
          PlayerAd ad2 = adEvent.ad;
          String adIdentifier2 = ad2 == null? null : ad2.adIdentifier;
          if (Objects.equals(adIdentifier, adIdentifier2)) {
            owner.adState = null;
          }

        } else {
          owner.adState = null;
        }

      } else {
        // Any event that is not an end replaces the stored state, even one for a different ad.
        owner.adState = adEvent;
      }
    }

    // Listeners hear about every event, including those that changed no state.
    for (AdEventListener listener : (Set<AdEventListener>) owner.listeners) {
      listener.onAdReady();
    }
  }

  /**
   * Returns false for isEager.
   */
  @Override
  public boolean isEager() {
    return false;
  }
}
