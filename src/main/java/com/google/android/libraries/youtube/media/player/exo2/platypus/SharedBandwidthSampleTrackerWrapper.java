/*
 * Lazily builds one shared bandwidth sample tracker per wrapper from the player's hot config and a
 * metadata store. Callers run ensureTrackerCreated before reading tracker; it uses double-checked
 * locking on the volatile loaded flag, so once a call completes, later calls return without
 * locking. The hot config comes from the cached value or, when none is cached, from subscribing
 * and blocking for the first value. The config group, fetch config and policy each fall back to a
 * default instance when missing, and a new tracker immediately starts loading persisted samples
 * asynchronously.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.protos.youtube.api.innertube.BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import unnamed.Exceptions;
import unnamed.HotConfigs;
import unnamed.HotConfigGroup;
import unnamed.LazyValue;
import unnamed.Loader;
import unnamed.PlayerComponents;
import unnamed.BlockingObserver;
import unnamed.BlockingObserver;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

public class SharedBandwidthSampleTrackerWrapper {
  private final PlayerComponents configSource;
  private final MetadataStore metadataStore;

  /**
   * Stays null until creation finishes with a non-null tracker; volatile so readers on other
   * threads see the published instance.
   */
  public volatile com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker tracker = null; // Initialize as null

  private volatile boolean loaded = false;

  public SharedBandwidthSampleTrackerWrapper(PlayerComponents config, MetadataStore store) {
    this.configSource = config;
    this.metadataStore = store;
  }

  public final void ensureTrackerCreated() {
    if (loaded) {
      return;
    }
    synchronized (this) {
      // Second check under the lock: a thread that waited here while another created the tracker
      // must not create a second one.
      if (loaded) {
        return;
      }
      PlayerComponents components = this.configSource;
      LazyValue factory = components.hotConfigValue;
      HotConfigs hotConfigs;
      if (factory.cached == null) {
        // Blocks until the first value is delivered, falling back to the default instance.
        Loader loader = factory.source;
        Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
        BlockingObserver holder = new BlockingObserver();
        try {
          SubscribeHook hook = ErrorReporter6.onSubscribeHook;
          loader.subscribeActual(holder);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object result = holder.blockingGet();
        hotConfigs = (HotConfigs) (result != null ? result : defaultConfigs);
      } else {
        hotConfigs = factory.cached;
      }
      HotConfigGroup hotConfigGroup = hotConfigs.group;

      MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchConfig =
          (hotConfigGroup == null ? HotConfigGroup.DEFAULT_INSTANCE : hotConfigGroup).mediaFetchHotConfig;
      if (fetchConfig == null) {
        fetchConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
      }

      // The policy field counts only when bit 64 of presenceBits is set; otherwise, or when the
      // field reads null, the default policy is used.
      BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy policy = (fetchConfig.presenceBits & 64) != 0
          ? fetchConfig.bandwidthSamplingPolicy
          : BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.DEFAULT_INSTANCE;
      if (policy == null) {
        policy = BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.DEFAULT_INSTANCE;
      }

      com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker sampleTracker = SharedBandwidthSampleTracker.create(policy, fetchConfig.sampleTrackerConfig, this.metadataStore);

      if (sampleTracker != null) {
        this.tracker = sampleTracker;
        this.tracker.loadPersistentBandwidthSamplesAsync();
      }
      // Set even when create returned null, so a null tracker is never retried; an exception
      // before this line leaves loaded false and the next call tries again.
      this.loaded = true;
    }
  }
}
