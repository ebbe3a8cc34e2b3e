/*
 * Decides, on each video-time event, whether and how the scheduler's updater refreshes watch-next
 * data for a live video. It acts only when three things hold: the source is live, a video id is
 * known, and the current airing has positive start and end times. The timing snapshot is first
 * rebuilt into a LiveVideoTimeEvent. If the updater may fetch now, it then does one of three
 * things: refreshes an out-of-window position, prefetches the next airing, or makes a lightweight
 * fetch. When fetching is blocked, an out-of-window position is served from the cache instead.
 * Scheduler and updater fields, above all isFetching, carry the state between events.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.time.Duration;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class VideoTimeHandler extends FunctionReference implements Function1 {
    public VideoTimeHandler(Object obj) {
        super(1, obj, WatchNextScheduler.class, "onVideoTimeEvent", "onVideoTimeEvent(Lcom/google/android/apps/youtube/unplugged/watch/time/UnpluggedVideoTimeEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        UnpluggedVideoTimeEvent unpluggedVideoTimeEvent = (UnpluggedVideoTimeEvent) obj;
        // A null event throws NullPointerException here.
        unpluggedVideoTimeEvent.getClass();
        WatchNextScheduler watchNextScheduler = (WatchNextScheduler) this.receiver;
        PlaybackStartDescriptor playbackStartDescriptor = watchNextScheduler.playerState.playbackState.descriptor;
        // model stays null unless a cache lookup below finds a response. str2 stays null until a
        // descriptor token is read.
        WatchNextResponseModel model = null;
        String str2 = null;
        String str;
        // With no playback descriptor there is no video id, so the live check below fails and
        // nothing happens.
        if (playbackStartDescriptor != null) {
            str = playbackStartDescriptor.videoData.videoId;
        } else {
            str = null;
        }
        if (unpluggedVideoTimeEvent.videoSource == VideoSourceType.LIVE && str != null) {
            PlayerStateMessage playerStateMessage = watchNextScheduler.currentAiring;
            // A missing airing, or a start or end time of zero or below, ends the handling of this
            // event.
            if (playerStateMessage != null && playerStateMessage.startTimeMillis > 0L && playerStateMessage.endTimeMillis > 0L) {
                TimingSnapshot timingSnapshot = unpluggedVideoTimeEvent.videoTimeEvent;
                long j = timingSnapshot.endTimeMs;
                // endTimeMs is checked first, and a negative value skips all work for this event.
                Duration duration = Duration.ofMillis(j);
                duration.getClass();
                if (!duration.isNegative()) {
                    Duration duration2 = Duration.ofMillis(j);
                    duration2.getClass();
                    long startTimeMs = timingSnapshot.startTimeMs;
                    // Each ofMillis and toMillis round trip returns the same millisecond value.
                    // The snapshot fields are mapped as follows: endTimeMs becomes the current UTC
                    // position, startTimeMs the position, bufferedTimeMs the seekable start and
                    // durationMs the seekable end.
                    long utcMillis = duration2.toMillis();
                    Duration duration3 = Duration.ofMillis(startTimeMs);
                    duration3.getClass();
                    long bufferedTimeMs = timingSnapshot.bufferedTimeMs;
                    long positionMillis = duration3.toMillis();
                    Duration duration4 = Duration.ofMillis(bufferedTimeMs);
                    duration4.getClass();
                    long durationMs = timingSnapshot.durationMs;
                    long seekableStartMillis = duration4.toMillis();
                    Duration duration5 = Duration.ofMillis(durationMs);
                    duration5.getClass();
                    long seekableEndMillis = duration5.toMillis();
                    LiveVideoTimeEvent build = new LiveVideoTimeEvent();
                    build.positionMillis = positionMillis;
                    build.seekableStartMillis = seekableStartMillis;
                    build.seekableEndMillis = seekableEndMillis;
                    build.currentPositionUtcMillis = utcMillis;
                    // The seekable bounds are moved onto the UTC timeline by their distance from
                    // the position. Example: UTC 10000, position 500, seekable start 200 and
                    // seekable end 900 give a seekable UTC start of 10000 - 300 = 9700 and end of
                    // 10000 + 400 = 10400.
                    build.seekableStartUtcMillis = utcMillis - (positionMillis - seekableStartMillis);
                    build.seekableEndUtcMillis = utcMillis + (seekableEndMillis - positionMillis);
                    WatchNextUpdater watchNextUpdater = watchNextScheduler.updater;
                    // Everything inside this block requires that no fetch is already running. Any
                    // path that falls out of it ends in the cache fallback below.
                    if (!watchNextUpdater.isFetching) {
                        PlaybackHolder playbackHolder = watchNextUpdater.playerController.playbackHolder;
                        Playback playback = playbackHolder.playback;
                        // Without an active video playback the fetch is refused, and the refusal
                        // is only logged.
                        if ((playback == null ? null : playback.getVideoPlayback()) == null) {
                            ((LoggingApi) ((LoggingApi) WatchNextUpdater.logger.atError())
                                    .withInjectedLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                    "canFetchWatchNextRequest", 220, "WatchNextUpdater.java"))
                                    .log("Won't attempt to update WatchNext because playback is null!");
                        } else if (watchNextUpdater.lastFetchTimeMillis == Long.MIN_VALUE
                                || watchNextUpdater.clock.now() - watchNextUpdater.lastFetchTimeMillis >= WatchNextUpdater.minFetchIntervalMillis) {
                            // Reached when no fetch has ever been recorded, which Long.MIN_VALUE
                            // marks, or when at least minFetchIntervalMillis have passed since the
                            // last one. Otherwise control falls to the cache fallback.
                            long eventPosition = build.positionMillis;
                            Playback playback2 = playbackHolder.playback;
                            VideoPlayback videoPlayback;
                            if (playback2 == null) {
                                videoPlayback = null;
                            } else {
                                videoPlayback = playback2.getVideoPlayback();
                            }
                            // If the playback has gone since the earlier check, control falls to
                            // the cache fallback.
                            if (videoPlayback != null) {
                                long currentPosition = videoPlayback.getCurrentPosition();
                                // The event position and the player position must agree within
                                // maxPositionDriftMillis. If that limit were 1000, positions 5000
                                // and 5800 would pass, but 5000 and 6200 would not. A mismatch is
                                // logged, and control then moves to the cache fallback.
                                if (Math.abs(eventPosition - currentPosition) <= WatchNextUpdater.maxPositionDriftMillis) {
                                    // A position outside the current window needs a full refresh,
                                    // from cache or network, at the current UTC time. Nothing else
                                    // runs for this event.
                                    if (watchNextUpdater.isOutOfWindow(watchNextScheduler.currentAiring, build)) {
                                        long fetchTime = build.currentPositionUtcMillis;
                                        UpdateFlagsBuilder flagsBuilder = new UpdateFlagsBuilder();
                                        flagsBuilder.showLoadingSpinner = true;
                                        flagsBuilder.skipNetworkCallOnCacheHit = false;
                                        flagsBuilder.preserveTwoPhaseAttributes = true;
                                        // Flags: show a spinner, do not skip the network on a
                                        // cache hit, and keep two-phase attributes; the source
                                        // value 7 is passed as given.
                                        flagsBuilder.source = 7;
                                        UpdateFlags flags = flagsBuilder.build();
                                        PlaybackStartDescriptor descriptor = watchNextScheduler.playbackSource.getDescriptor();
                                        // str2 is still null at this point, so a missing
                                        // descriptor sends a null token.
                                        watchNextUpdater.updateWatchNextResponseFromCacheOrNetwork(str, fetchTime, flags, descriptor != null ? descriptor.videoData.token : str2);
                                        return Unit.INSTANCE;
                                    }
                                    PlayerStateMessage currentAiring = watchNextScheduler.currentAiring;
                                    long seconds = watchNextScheduler.prefetchOffset.toSeconds();
                                    if (!watchNextUpdater.prefetchSuppressed && seconds != Long.MIN_VALUE) {
                                        // Latest airing start time already held in the cache.
                                        long latestCachedTime = Long.MIN_VALUE;
                                        // Cache keys are pairs whose first value is a time. With
                                        // an empty cache, latestCachedTime stays Long.MIN_VALUE,
                                        // so the check below passes.
                                        for (Pair pair : (Set<Pair>) watchNextUpdater.cache.entries.keySet()) {
                                            latestCachedTime = Math.max(latestCachedTime, ((Long) pair.first).longValue());
                                        }
                                        // Prefetch happens only when the cache holds nothing
                                        // starting after the current airing.
                                        if (currentAiring.startTimeMillis >= latestCachedTime) {
                                            TimeUnit unit = TimeUnit.MILLISECONDS;
                                            // Compares the current UTC position, in whole seconds,
                                            // with the offset that WatchNextEventHandler picked,
                                            // so prefetch waits until playback reaches that point.
                                            // Example: 125999 / 1000 gives 125, which passes for
                                            // an offset of 125 but not for 126.
                                            if (build.currentPositionUtcMillis / 1000L >= seconds) {
                                                PlayerStateMessage nextAiring = watchNextScheduler.currentAiring;
                                                PlaybackStartDescriptor descriptor = watchNextScheduler.playbackSource.getDescriptor();
                                                if (descriptor != null) {
                                                    str2 = descriptor.videoData.token;
                                                }
                                                // isFetching is set before the request, so later
                                                // time events skip fetching until it is cleared. It
                                                // is cleared at once only when the airing is
                                                // missing.
                                                if (!watchNextUpdater.isFetching) {
                                                    watchNextUpdater.isFetching = true;
                                                    if (nextAiring == null) {
                                                        ((LoggingApi) ((LoggingApi) WatchNextUpdater.logger.atError())
                                                                .withInjectedLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                                "prefetchNextAiring", 447, "WatchNextUpdater.java"))
                                                                .log("Not performing prefetch of WatchNextResponse because video metadata is missing.");
                                                        watchNextUpdater.isFetching = false;
                                                    } else {
                                                        TimeUnit unit1 = TimeUnit.SECONDS;
                                                        long endTime = nextAiring.endTimeMillis;
                                                        TimeUnit unit2 = TimeUnit.MINUTES;
                                                        // The request time is (endTimeMillis + 60)
                                                        // multiplied by 1000 through
                                                        // TimeUnit.SECONDS.toMillis, so an end value of 100
                                                        // gives 160000. The reply goes to PrefetchCallback.
                                                        watchNextUpdater.fetch(WatchNextUpdater.createRequest(str, unit1.toMillis(endTime + 60L), false, str2), new PrefetchCallback(watchNextUpdater));
                                                    }
                                                }
                                                // Once the time and cache conditions for prefetch
                                                // hold, the event ends here and the lightweight
                                                // fetch is not tried.
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                    // Reached when no refresh or prefetch was due. A lightweight
                                    // request is made for the current UTC time if the updater asks
                                    // for one and none is running.
                                    if (watchNextUpdater.needsLightweightFetch) {
                                        long lightweightFetchTime = build.currentPositionUtcMillis;
                                        PlaybackStartDescriptor descriptor = watchNextScheduler.playbackSource.getDescriptor();
                                        if (descriptor != null) {
                                            str2 = descriptor.videoData.token;
                                        }
                                        if (!watchNextUpdater.isFetching) {
                                            watchNextUpdater.isFetching = true;
                                            // Passes true where the prefetch request passes false.
                                            // The callback also keeps the requested time.
                                            watchNextUpdater.fetch(WatchNextUpdater.createRequest(str, lightweightFetchTime, true, str2), new LightweightFetchCallback(watchNextUpdater, lightweightFetchTime));
                                        }
                                    }
                                    // This return keeps the cache fallback from running once the
                                    // fetch conditions have held.
                                    return Unit.INSTANCE;
                                }
                                ((LoggingApi) ((LoggingApi) WatchNextUpdater.logger.atError())
                                        .withInjectedLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                        "canFetchWatchNextRequest", 245, "WatchNextUpdater.java"))
                                        .log("Won't attempt to update WatchNext because playback positions are out of sync! [videoTimeEvent=%d,videoPlayback.currentPosition=%d]",
                                        eventPosition, currentPosition);
                            }
                        }
                    }
                    // Fetching is not possible right now, so fall back to the cached response.
                    if (watchNextUpdater.isOutOfWindow(watchNextScheduler.currentAiring, build)) {
                        long fetchTime = build.currentPositionUtcMillis;
                        UpdateFlagsBuilder flagsBuilder = new UpdateFlagsBuilder();
                        flagsBuilder.showLoadingSpinner = true;
                        flagsBuilder.skipNetworkCallOnCacheHit = false;
                        flagsBuilder.preserveTwoPhaseAttributes = true;
                        flagsBuilder.source = 7;
                        // Same flags as the network refresh path above.
                        UpdateFlags flags = flagsBuilder.build();
                        PlaybackStartDescriptor descriptor = watchNextScheduler.playbackSource.getDescriptor();
                        String token = descriptor != null ? descriptor.videoData.token : null;
                        if (!watchNextUpdater.isFetching) {
                            watchNextUpdater.isFetching = true;
                            // A dispatch event carrying false is emitted before the lookup, unlike
                            // the true sent by the sequencer path.
                            CacheContainer eventBus = watchNextUpdater.eventBus;
                            WatchNextDispatchEvent dispatchEvent = new WatchNextDispatchEvent(false);
                            eventBus.subject.onNext(dispatchEvent);
                            // The cache is keyed by time here. A missing entry, or an entry
                            // without a response, counts as a miss.
                            CacheEntry cacheEntry = watchNextUpdater.cache.get(fetchTime);
                            if (cacheEntry != null) {
                                model = cacheEntry.response;
                            }
                            if (model != null) {
                                // Delivery is deferred through the updater's handler with
                                // postDelayed and a delay of 300, and a miss uses the same delay.
                                watchNextUpdater.handler.postDelayed(new CachedResponseRunnable(watchNextUpdater, model, flags), 300L);
                            } else {
                                String message = String.format(Locale.US,
                                        "Failed to load cached WatchNextResponse for video [%s] at time [%d].", str,
                                        Long.valueOf(fetchTime));
                                ((LoggingApi) ((LoggingApi) WatchNextUpdater.logger.atError())
                                        .withInjectedLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                        "updateWatchNextResponseFromCacheOnly", 542, "WatchNextUpdater.java"))
                                        .log("Failed to load cached WatchNextResponse for video [%s] at time [%d].", str,
                                        fetchTime);
                                // On a miss, the message is both logged and carried by a
                                // CacheMissException. The runnable receives that exception along
                                // with the video id, time, flags and token.
                                CacheMissException cacheMissException = new CacheMissException(message);
                                watchNextUpdater.handler.postDelayed(new CacheMissRunnable(watchNextUpdater, cacheMissException, str, fetchTime, flags, token), 300L);
                            }
                        }
                    }
                }
            }
        }
        // Every path that does no work ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
