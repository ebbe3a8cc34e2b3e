/*
 * Caches prefetched ad breaks per service id, keyed by slot tag, and serves them back when an ad
 * request is created. addRequest creates a ServiceCacheEntry on demand and evicts the least
 * recently touched other service once there are more than five. ingestAdBreak turns a response
 * into CachedAd entries and schedules an ExpiryTask for each tag, and createAdRequest looks up an
 * entry, sends its pings and returns its break info. markInFlight, removeRequest and markExpired
 * set or drop per-request counts. Each entry carries the service's shared clock, and most accesses
 * refresh its currentVisitMillis, which sets the eviction order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;
import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of {@link AdPrefetchApi} that keeps the cached ads per service.
 */
public final class AdPrefetchService implements AdPrefetchApi, AdRequestCreator {

  /**
   * Time to live used when a slot carries no usable duration.
   */
  private static final Duration DEFAULT_EXPIRY = Duration.ofMinutes(10L);
  private final UriMacrosSubstituter pingMacroSink;
  /**
   * Concurrent map from service id to ServiceCacheEntry; ExpiryTask checks it to learn whether its
   * service still exists.
   */
  public final Map entriesByService;
  private final ListeningScheduledExecutorService scheduler;
  public final TimeSource clock;
  private final PlaybackEventListener pingSender;
  private final PlaybackLogger logger;
  /**
   * When addRequest leaves more than this many services, one other service is evicted, so adding a
   * sixth brings the count back to five.
   */
  private static final int MAX_MANAGED_SERVICES = 5;

  public AdPrefetchService(ListeningScheduledExecutorService scheduler,
      TimeSource clock,
      PlaybackEventListener pingSender,
      UriMacrosSubstituter pingMacroSink,
      PlaybackLogger logger) {
    this.scheduler = scheduler;
    this.clock = clock;
    this.pingSender = pingSender;
    this.pingMacroSink = pingMacroSink;
    this.logger = logger;
    entriesByService = new ConcurrentHashMap();
  }

  /**
   * For each ping, formats the URL, requires it to be absolute, substitutes macros using a
   * tracking proto that carries adBreakId, and sends it through pingSender. A ping that fails any
   * step is logged and skipped, so the rest are still sent; a null or empty list does nothing.
   */
  private void sendPings(List pingInfos, String adBreakId) {
    if (pingInfos != null && !pingInfos.isEmpty()) {
      TrackingProtoBuilder builder = (TrackingProtoBuilder) TrackingProto.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      TrackingProto instance = (TrackingProto) builder.instance;
      instance.bitField0_ |= 2;
      instance.adBreakId_ = adBreakId;
      TrackingProto proto = (TrackingProto) builder.build();
      UriMacrosSubstituter macroSink = pingMacroSink;
      // The converter is attached to the shared substituter only for this loop; clearListeners
      // runs after the last ping.
      macroSink.addListener(new ProtoMacroConverter(proto));
      Iterator iter = pingInfos.iterator();
      while (iter.hasNext()) {
        PingInfo ping = (PingInfo) iter.next();
        Uri uriParsed;
        try {
          uriParsed = Uri.parse(FormatUtil.format(ping.url));
          // A relative URI goes down the same logged-and-skipped path as a format error.
          if (!uriParsed.isAbsolute()) {
            throw new MalformedURLException("Uri must have an absolute scheme");
          }
        } catch (MalformedURLException e) {
          ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
              "[Control flow] " + "[ARCS] Badly formed uri in ping: " + ping.url);
          continue;
        }
        Uri replace;
        try {
          replace = macroSink.substitute(uriParsed);
        } catch (MacroException ex) {
          String message = ex.getMessage();
          ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
              "[Control flow] " + "[ARCS] Failed to apply macro: " + message);
          continue;
        }
        try {
          // Lets the checked LoggingException be caught here.
          if (false) {
            throw (LoggingException) null;
          }
          this.pingSender.onPlaybackUri(logger, ping, replace);
        } catch (LoggingException e) {
          ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
              "[Control flow] " + "[ARCS] Failed to log the ping: " + e.getMessage());
        }
      }
      this.pingMacroSink.clearListeners();
    }
  }

  /**
   * Removes the entry from the map first, so a later ExpiryTask sees the service as gone. It then
   * clears request counts, cancels the scheduled expiry futures and clears the cached ads; an
   * unknown id does nothing.
   */
  private final void removeService(String serviceId) {
    ServiceCacheEntry entry = (ServiceCacheEntry) entriesByService.remove(serviceId);
    if (null != entry) {
      TimeSource entryClock = entry.clock;
      entry.currentVisitMillis = entryClock.now().toEpochMilli();
      Iterator it = entry.countsByKey.keySet().iterator();
      while (it.hasNext()) {
        String next = (String) it.next();
        it.remove();
      }

      entry.currentVisitMillis = entryClock.now().toEpochMilli();
      for (ListenableFuture future : (Collection<ListenableFuture>) entry.futuresByAdId.values()) {
        if (future != null) {
          // cancel(false) stops pending expiries without interrupting one that is already running.
          future.cancel(false);
        }
      }
      entry.currentVisitMillis = entryClock.now().toEpochMilli();
      Map ads = entry.adsByKey;
      for (AdPlaybackData ad : (Collection<AdPlaybackData>) ads.values()) {
        ad.getAdBreakId();
      }
      ads.clear();
    }
  }

  @Override
  public SlotRenderers createAdRequest(String serviceId, TagHolder opportunity) {
    SelectionResult result;

    if (serviceId == null || serviceId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    ServiceCacheEntry entry = (ServiceCacheEntry) entriesByService.get(serviceId);
    LayoutInfo layout = null;
    if (entry != null) {
      // The opportunity must be an OpportunityInfo; its id is the tag under which ingestAdBreak
      // stored the ad.
      String opportunityId = ((OpportunityInfo) opportunity).opportunityId;
      entry.currentVisitMillis = entry.clock.now().toEpochMilli();
      AdPlaybackData playbackData = (AdPlaybackData) entry.adsByKey.get(opportunityId);
      if (playbackData != null) {
        PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
        sendPings(playbackData.getSlotDetails().renderers, playbackData.getAdBreakId());
        ImmutableListBase breakInfo = playbackData.getBreakInfo();
        // A layout is returned only when flag bit 8 is set, and a missing layout then becomes
        // LayoutInfo.DEFAULT, so that case never yields null.
        if ((playbackData.getSlotDetails().flags & 8) != 0) {
          layout = playbackData.getSlotDetails().layout;
          if (layout == null) {
            layout = LayoutInfo.DEFAULT;
          }
        }
        result = new SelectionResult(breakInfo, layout);
      } else {
        PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
        result = new SelectionResult(ImmutableListImpl.EMPTY, null);
      }
    } else {
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
      result = new SelectionResult(ImmutableListImpl.EMPTY, null);
    }
    return result;
  }

  @Override
  public void removeRequest(String serviceId, String requestId) {
    if (serviceId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    if (requestId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    ServiceCacheEntry entry = (ServiceCacheEntry) entriesByService.get(serviceId);
    if (entry != null) {
      entry.currentVisitMillis = entry.clock.now().toEpochMilli();
      Integer currentRef = (Integer) entry.countsByKey.remove(requestId);
      if (currentRef != null) {
        currentRef.intValue();
      }
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
    }
  }

  @Override
  public void markInFlight(String serviceId, String requestId) {
    if (serviceId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    if (requestId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    ServiceCacheEntry entry = (ServiceCacheEntry) entriesByService.get(serviceId);
    if (entry != null) {
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
      entry.incrementCount(requestId, 1);
    } else {
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
    }
  }

  @Override
  public void addRequest(String serviceId, String requestId) {
    if (serviceId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    if (requestId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    Map entries = this.entriesByService;
    // CacheEntryFactory runs only when the service has no entry yet; the count is then set to 0
    // for the request.
    ServiceCacheEntry entry =
        (ServiceCacheEntry) Map$_EL.computeIfAbsent(entries, serviceId, new CacheEntryFactory(this));
    PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
    entry.incrementCount(requestId, 0);
    // Example: services A to E exist and adding F makes six. The scan skips F, picks the smallest
    // currentVisitMillis and removes that service, leaving five. On equal timestamps the strict
    // comparison keeps the first one iterated.
    if (entries.size() > MAX_MANAGED_SERVICES) {
      long oldestTimestamp = Long.MAX_VALUE;
      ServiceCacheEntry evictCandidate = null;
      for (ServiceCacheEntry candidate : (Collection<ServiceCacheEntry>) entries.values()) {
        // Skip entry being added
        if (!candidate.serviceId.equals(serviceId)) {
          long timestamp = candidate.currentVisitMillis;
          if (timestamp < oldestTimestamp) {
            evictCandidate = candidate;
            oldestTimestamp = timestamp;
          }
        }
      }
      if (evictCandidate != null) {
        removeService(evictCandidate.serviceId);
      }
    }
  }

  @Override
  public void ingestAdBreak(String serviceId, String requestId,
      AdBreakResponseModel response) {
    if (serviceId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    if (requestId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    ServiceCacheEntry slotStorage = (ServiceCacheEntry) entriesByService.get(serviceId);
    if (slotStorage == null) {
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
      return;
    }
    TimeSource entryClock = slotStorage.clock;
    slotStorage.currentVisitMillis = entryClock.now().toEpochMilli();
    Integer oldVal = (Integer) slotStorage.countsByKey.remove(requestId);
    if (oldVal != null) {
      oldVal.intValue();
    }
    PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
    List adsByOpportunity = new ArrayList();
    List slots = response.getAdSlots();
    Iterator iter = response.proto.slotRenderers.iterator();
    while (iter.hasNext()) {
      SlotRenderer ad = (SlotRenderer) iter.next();
      // A renderer qualifies only with flag bits 1 and 4 set and at least one renderer. Its
      // matching slots are those with bit 2 set whose slotId equals the renderer's tag, and a
      // renderer with no matches is dropped.
      if (ad != null && (ad.flags & 1) != 0
          && ad.renderers.size() > 0
          && (ad.flags & 4) != 0) {
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        int rendererCount = slots.size();
        for (int i = 0; i < rendererCount; i++) {
          ImmutableAdSlot slot = (ImmutableAdSlot) slots.get(i);
          if ((slot.flags & 2) != 0 && slot.slotId.equals(ad.tag)) {
            builder.add(slot);
          }
        }
        ImmutableListBase renderers;
        renderers = builder.build();

        CachedAd cachedAd;
        if (renderers.isEmpty()) {
          cachedAd = null;
        } else {
          long currentTimeMillis = this.clock.now().toEpochMilli();
          if (requestId.isEmpty()) {
            throw new IllegalArgumentException();
          }
          cachedAd = new CachedAd(requestId, currentTimeMillis, renderers, ad);
        }
        if (cachedAd != null) {
          adsByOpportunity.add(cachedAd);
        }
      }
    }
    for (AdPlaybackData adData : (List<AdPlaybackData>) adsByOpportunity) {
      String tag = adData.getSlotDetails().tag;
      // An ad already cached under the same tag is replaced, and its pending expiry is cancelled
      // before the new ad is stored.
      if (slotStorage.takeAd(tag) != null) {
        slotStorage.currentVisitMillis = entryClock.now().toEpochMilli();
        ListenableFuture future = (ListenableFuture) slotStorage.futuresByAdId.remove(tag);
        if (future != null) {
          future.cancel(false);
        }
      }

      slotStorage.currentVisitMillis = entryClock.now().toEpochMilli();
      AdPlaybackData old = (AdPlaybackData) slotStorage.adsByKey.put(tag, adData);
      adData.getAdBreakId();

      SlotDuration duration = adData.getSlotDetails().duration;
      if (duration == null) {
        duration = SlotDuration.DEFAULT;
      }

      long durationMs;
      // The slot's duration counts only when flag bit 2 is set; otherwise -1 selects the default
      // time to live.
      if ((duration.flags & 2) != 0) {
        durationMs = duration.durationMs;
      } else {
        durationMs = -1L;
      }
      if (durationMs < 0L) {
        adData.getAdBreakId();
      }
      // Falls back to the default time to live when the slot has none.
      Duration timeToLive = durationMs < 0L ? DEFAULT_EXPIRY : Duration.ofMillis(durationMs);
      // Example: a durationMs of 30000 schedules the expiry 30 seconds after ingestion, and no
      // duration schedules it after 10 minutes.
      ListenableFuture scheduled = scheduler.schedule(
          new ExpiryTask(this, serviceId, adData, slotStorage, tag),
          timeToLive.toMillis(), TimeUnit.MILLISECONDS);
      slotStorage.currentVisitMillis = entryClock.now().toEpochMilli();
      // putIfAbsent keeps any future already under the tag; in that case the new task still runs
      // but is not tracked for cancellation.
      ListenableFuture previous =
          (ListenableFuture) Map$_EL.putIfAbsent(slotStorage.futuresByAdId, tag, scheduled);
    }
  }

  @Override
  public void evictService(String serviceId) {
    PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
    removeService(serviceId);
  }

  @Override
  public void markExpired(String serviceId, String requestId) {
    if (serviceId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    if (requestId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    ServiceCacheEntry entry = (ServiceCacheEntry) entriesByService.get(serviceId);
    if (entry == null) {
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
    } else {
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
      entry.currentVisitMillis = entry.clock.now().toEpochMilli();
      Integer removed = (Integer) entry.countsByKey.remove(requestId);
      if (removed != null) {
        removed.intValue();
      }
    }
  }
}
