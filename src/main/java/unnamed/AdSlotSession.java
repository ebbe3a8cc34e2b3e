/*
 * Tracks one in-stream ad as it plays and sends the ad's tracking ping lists at the matching
 * moments. Position updates come from onTimeUpdate, onPlaybackEvent and the player event stream
 * subscribed in the constructors, and all go to handlePosition. That method sends the start pings
 * once, then quartile, completion and offset-keyed pings as the position enters each window.
 * Player and viewability callbacks send other lists, gated by the started and startSent flags that
 * handlePosition sets. Every macro-expanding send reads the macro map stored in the shared
 * AdTrackingState, and release undoes the binding listener and stream subscription set up by the
 * constructors.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;
import android.util.SparseArray;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.VideoAdTrackingModel;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import j$.util.Collection$_EL;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

/**
 * Implements AdSlotEvents so that the viewability binding, whose listener both constructors set to
 * this instance, can call the MacroValues-taking hooks below.
 */
public final class AdSlotSession extends AdSessionController implements AdSlotEvents {
    /**
     * Screen-mode holder read by getSession, which dereferences it, so it must be non-null before
     * getSession runs; both constructors assign it from their argument.
     */
    public ImageSize adMode;
    public final PlayerAd ad;
    private final LoadingConfigSource breakModel;
    public final RequestSender eventDispatcher;
    private final PingHandler pingSender;
    /**
     * Quartile numbers still waiting to fire, starting as 1, 2 and 3. handlePosition removes each
     * one after sending its pings, and completion is tracked by completeSent rather than by a
     * fourth entry.
     */
    private final Set quartiles;
    /**
     * Set by handlePosition only after the start pings have been sent. Most player callbacks, and
     * the teardown in onPlaybackUpdate and release, do nothing while it is false.
     */
    public boolean started;
    public final AdTrackingState trackingState;
    private final AppComponents flags;
    /**
     * Maps a ping offset in milliseconds to the exit-fullscreen pings that share that offset.
     * handlePosition deletes a key once its list is sent, so each group fires at most once.
     */
    private final SparseArray timedPings;
    public final AdSlotBinding viewability;
    private final Provider loggerProvider;
    /**
     * Last position passed to handlePosition, in milliseconds; getSession truncates it to int.
     */
    private long position;
    /**
     * Holds the subscriber created in the constructor; release disposes it and then clears the
     * field, so a second release leaves it alone.
     */
    private Disposable subscription;
    /**
     * Set to true by onUnmute and to false by onSkip, and each time mirrored into
     * trackingState.paused; onUnmute only acts while it is false.
     */
    private boolean paused;
    /**
     * Keeps the missed-start branch of handlePosition from running its check and log more than
     * once.
     */
    private boolean missedSent;
    /**
     * Set at the beginning of the start path in handlePosition, before the start pings; the five
     * MacroValues-taking hooks ignore calls until it is true.
     */
    private boolean startSent;
    /**
     * Makes sure the completion pings in handlePosition are sent at most once.
     */
    private boolean completeSent;

    public AdSlotSession(RequestSender eventDispatcher, InstreamAdBreak containingAdBreak, PlayerAd ad, String adId, ImageSize adMode, PlaybackStreams playbackStreamsProvider, AdSlotBinding viewability, AdTrackingState trackingState, PingHandler pingSender, LoadingConfigSource breakModel, Provider loggerProvider, AppComponents flags) {
        this.adMode = null;
        this.eventDispatcher = eventDispatcher;
        // Calling getClass on ad throws NullPointerException for a null ad, so a null ad fails
        // here before any field depends on it.
        ad.getClass();
        this.ad = ad;
        this.trackingState = trackingState;
        this.pingSender = pingSender;
        this.breakModel = breakModel;
        this.flags = flags;
        this.loggerProvider = loggerProvider;
        // Built from the breakModel argument; the lookup may block on the holder's config stream
        // when no config is loaded yet.
        this.timedPings = buildTimedPingMap(ad, breakModel);
        int i = 1;
        // Fills the pending set with 1, 2 and 3; the loop stops before 4.
        this.quartiles = new HashSet();
        while (i < 4) {
            this.quartiles.add(Integer.valueOf(i));
            i++;
        }
        this.adMode = adMode;
        this.viewability = viewability;
        // The binding reports viewability events back to this instance until onPlaybackUpdate or
        // release sets its listener to null.
        if (viewability != null) {
            viewability.listener = this;
        }
        String originalVideoId = containingAdBreak.originalVideoId;
        trackingState.adId = adId;
        trackingState.originalVideoId = originalVideoId;
        AdBreakRenderer2 adBreakRendererProvider = containingAdBreak.rendererModel.renderer;
        int breakType = AdBreakRendererType.typeOf(adBreakRendererProvider.breakType);
        long j;
        // Break type 4 gets a start offset of -1. Every other type uses the renderer's start time
        // clamped at zero, so a startMillis of -500 becomes 0 and 12000 stays 12000.
        if (breakType != 0 && breakType == 4) {
            j = -1L;
        } else {
            j = Math.max(adBreakRendererProvider.startMillis, 0);
        }
        Long startOffset = j;
        AdBreakPosition breakPosition = InstreamAdBreak.getBreakType(containingAdBreak.rendererModel);
        startOffset.getClass();
        trackingState.startTimeMs = j;
        trackingState.breakPosition = breakPosition;
        // Every ViewabilityMacrosConverter built later in this class reads the macro map compiled
        // here from trackingState.
        trackingState.macros = UriMacrosSubstitutor.compileRegexUriMacroMap(InstreamAdBreak.DEFAULT_VALUE);
        trackingState.ad = new InstreamAdImpl(ad);
        trackingState.adMode = this.adMode;

        // Subscribe to the audio-only player events through a wrapping source.
        bwkf events = playbackStreamsProvider.audioOnlyEvents;
        // The audio-only event source is wrapped, and the wrapper's source is what the observer
        // below subscribes to.
        HiddenSource hidden = new HiddenSource(events);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        // Each event from the stream is handed to a PlayerEventConsumer that holds this session.
        // Errors go to Functions.ON_ERROR_MISSING, and completion goes to an empty action.
        PlayerEventConsumer eventConsumer = new PlayerEventConsumer(this);
        Consumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        ConsumerSubscriber subscriber = new ConsumerSubscriber(eventConsumer, onError, onComplete);
        // A NullPointerException from subscribing is rethrown unchanged. Any other throwable, once
        // Exceptions.throwIfFatal has checked it, is passed to ErrorReporter6.onError and rethrown
        // as a NullPointerException whose cause is the original.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.sourceSubscribeHook;
            PassThroughObserver observer = new PassThroughObserver(subscriber);
            hidden.source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The subscriber is stored only after subscribe returns, so release can dispose it later.
        this.subscription = subscriber;
    }

    /** Blocks for the first config the stream emits, falling back to the default instance. */
    private static ClientConfig awaitFirstConfig(ReactiveStream configStream) {
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingValueReceiver receiver = new FirstValueReceiver();
        // Subscription failures are handled as in the constructors: a NullPointerException passes
        // through, and other throwables are reported to ErrorReporter6 and rethrown wrapped in a
        // NullPointerException with the original as cause.
        try {
            bvlt subscribeHook = ErrorReporter6.streamSubscribeHook;
            configStream.subscribeActual(receiver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Object value = receiver.blockingGet();
        return (ClientConfig) (value != null ? value : fallback);
    }

    /**
     * Groups the ad's exit-fullscreen pings by the offset at which each should fire. A null or
     * empty ping list yields an empty map. The key is the ping's offsetMs, except that when the ad
     * config is enabled and the server config has useMillis set, it is capped at getAdType() times
     * 1000.
     */
    private static SparseArray buildTimedPingMap(PlayerAd ad, LoadingConfigSource configHolder) {
        SparseArray sparseArray = new SparseArray();
        List list = ad.trackingModel.exitFullscreenPings;
        if ((list != null) && !list.isEmpty()) {
            for (TrackingPing configMessage : (List<TrackingPing>) list) {
                int i = 0x20000;
                AdPlayerConfig adPlayerConfig = ad.playerConfig.config;
                // The ad config only counts as enabled when bit 0x20000 of the player config flags
                // is set and the AdConfig, or AdConfig.DEFAULT_INSTANCE when it is absent, reports
                // enabled.
                int flags = adPlayerConfig.flags & i;
                boolean enabled = false;
                if (flags != 0) {
                    AdConfig enabled1 = adPlayerConfig.adConfig;
                    if (enabled1 == null) {
                        enabled1 = AdConfig.DEFAULT_INSTANCE;
                    }

                    if (enabled1.enabled) enabled = true;
                }
                ServerConfig videoAdTrackingModel2;
                if (enabled) {
                    ServerConfig serverConfig;
                    // The server config falls back to ServerConfig.DEFAULT_INSTANCE when there is
                    // no holder, no client config or no server config. A holder without a loaded
                    // config is read through awaitFirstConfig, which blocks until its configFuture
                    // emits.
                    if (configHolder != null) {
                        ClientConfig config = configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config;
                        if (config != null) {
                            serverConfig = (configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config).serverConfig;
                            if (serverConfig == null) {
                                serverConfig = ServerConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                    videoAdTrackingModel2 = serverConfig;
                } else {
                    videoAdTrackingModel2 = null;
                }
                // videoAdTrackingModel2 is non-null here because enabled is tested first. With the
                // cap in effect, an offset of 30000 on an ad whose getAdType() is 15 becomes
                // min(30000, 15000) = 15000; without the cap the raw offset is kept.
                if (enabled && videoAdTrackingModel2.useMillis) {
                    i = Math.min(configMessage.offsetMs, ad.getAdType() * 1000);
                } else {
                    i = configMessage.offsetMs;
                }
                // Pings with the same key are appended to one list, so two pings at 5000 share key
                // 5000 and are sent together by handlePosition.
                List list2 = (List) sparseArray.get(i);
                List linkedList = list2 == null ? new ArrayList() : list2;
                linkedList.add(configMessage);
                sparseArray.put(i, linkedList);
            }
            return sparseArray;
        } else {
            return sparseArray;
        }
    }

    /**
     * Turns tracking pings into URIs. It keeps only non-null pings with bit 1 of their flags set
     * whose normalized URL parses to a non-empty absolute URI, and returns UriLists.EMPTY for a
     * null or empty input.
     */
    private static UriList toUris(List list) {
        if (list == null || list.isEmpty()) return UriLists.EMPTY;

        List pairs = new LinkedList();
        for (TrackingPing ping : (List<TrackingPing>) list) {
            if ((ping != null) && ((ping.flags & 1) != 0)) {
                Uri parse = null;
                try {
                    String normalize = FormatFlags.normalize(ping.url);
                    parse = Uri.parse(normalize);
                    // A relative URI is rejected by throwing into the catch below, which turns it
                    // into null. The ping is then dropped instead of failing the whole list.
                    if (!parse.isAbsolute()) {
                        throw new MalformedURLException("Uri must have an absolute scheme");
                    }
                } catch (MalformedURLException e) {
                    parse = null;
                }

                boolean isEmpty = false;
                if (parse == null) {
                    isEmpty = true;
                } else if (parse.equals(Uri.EMPTY)) {
                    isEmpty = true;
                }


                if (!isEmpty)
                    pairs.add(parse);
            }
        }
        return UriList.of(pairs);
    }

    /**
     * Central position handler for onTimeUpdate and onPlaybackEvent. Before start, it either takes
     * the start path or, once past the one-second window, the missed path, which returns without
     * checking quartiles or timed pings. After start, it fires at most one pending quartile or the
     * completion pings, then every timed-ping group within one second of the position.
     */
    private void handlePosition(long position) {
        MacroValues macroValues;
        this.position = position;
        AdTrackingState adTrackingState = this.trackingState;
        adTrackingState.positionMs = position;

        impression: {
            // The start window covers positions up to and including 1000 ms. A first update at
            // 1000 still starts the ad, while 1001 takes the missed path.
            if (!this.started) {
                if (position > 1000L) {
                    // Playback went past the start window before the impression was sent.
                    if (!this.missedSent) {
                        PlayerAd playerAd = this.ad;
                        // The delay is the first mute-ping value that passes DelayFilter, mapped
                        // through DelayMapper, or -1 when none passes. It feeds both the log
                        // message and the delay check below.
                        long delay = Collection$_EL.stream(playerAd.trackingModel.mutePings).filter(new DelayFilter()).mapToInt(new DelayMapper()).findFirst().orElse(-1);
                        AdPlayerConfig config = playerAd.playerConfig.config;
                        // The labelled block decides whether to log. It breaks out to the log when
                        // the ad config is enabled, when experiment flag 45714764 in the network
                        // snapshot is set, or when flag 45736884 in the storage config is set.
                        // Otherwise it logs only for a positive delay.
                        logMissed: {
                            if ((config.flags & 0x20000) != 0) {
                                AdConfig configMessage = config.adConfig;
                                if ((configMessage == null ? AdConfig.DEFAULT_INSTANCE : configMessage).enabled) {
                                    break logMissed;
                                }
                            }
                            AppComponents flags = this.flags;
                            FlagSource network = flags.network;
                            if (network.startOffset + 239 >= 0) {
                                boolean prodBuild = FlagRegistry.current.isProdBuild;
                            }
                            BuildFlags buildFlags = FlagRegistry.current;
                            boolean prodBuild = buildFlags.isProdBuild;
                            ConfigSnapshot snapshot = network.snapshot;
                            if (snapshot != null) {
                                ExperimentConfig experimentConfig = snapshot.getCurrentConfig().experimentConfig;
                                if (experimentConfig == null) {
                                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45714764L));
                                if (flag == null) {
                                    flag = null;
                                }
                                // A flag counts only when it is present, its valueCase is 1 and
                                // its value is true.
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    break logMissed;
                                }
                            }
                            FlagSource storage = flags.storage;
                            if (storage.startOffset + 284 >= 0) {
                                boolean storageProdBuild = buildFlags.isProdBuild;
                            }
                            boolean storageProdBuild = buildFlags.isProdBuild;
                            LoadingConfigSource configHolder = storage.configSource;
                            if (configHolder != null) {
                                // When the storage holder has no loaded config, this waits on its
                                // configFuture through awaitFirstConfig.
                                ClientConfig configMessage = configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config;
                                ExperimentConfig experimentConfig = configMessage.experimentConfig;
                                if (experimentConfig == null) {
                                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45736884L));
                                if (flag == null) {
                                    flag = null;
                                }
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    break logMissed;
                                }
                            }
                            // With every gate closed and a delay of zero or below, the miss is
                            // recorded without logging, and the method returns.
                            if (delay <= 0L) {
                                this.missedSent = true;
                                return;
                            }
                        }

                        AdStateWrapper logger = (AdStateWrapper) this.loggerProvider.get();
                        String state = playerAd.adIdentifier;

                        Locale locale = Locale.US;

                        // For adIdentifier a1, position 1500 and delay 200, the message is
                        // adcpn.a1;millis.1500;delay.200;window.1000;delta.500; where delta is how
                        // far past the 1000 ms window playback was.
                        String message = String.format(locale, "adcpn.%s;millis.%d;delay.%d;window.%d;delta.%d;",
                                state, position, delay, 1000L, position + -1000L);
                        PlayerVideo lastLoggedState = logger.adStateHolder;
                        // Without a current state holder the event is not logged, but missedSent
                        // is still set below.
                        if (lastLoggedState != null) {
                            lastLoggedState.player.logger.logEvent("impressionmissed", message, false, lastLoggedState.videoId);
                        }

                        this.missedSent = true;
                        return;
                    }
                    // While the position stays above 1000 ms, later updates also end here, so a
                    // missed window means this method sends no start, quartile, completion or
                    // timed pings.
                    return;
                }

                // startSent becomes true before any start ping goes out, while started is set only
                // after them.
                this.startSent = true;
                AdSlotBinding binding = this.viewability;
                if (binding != null) {
                    // The START event's macro values feed the viewability converters of the sends
                    // below; without a binding they are null.
                    macroValues = binding.adSlotImpl.recordEvent(FrameEventType.START);
                } else {
                    macroValues = null;
                }

                RequestSender eventDispatcher = this.eventDispatcher;
                PlayerAd playerAd = this.ad;
                VideoAdTrackingModel trackingModel = playerAd.trackingModel;
                // Mute pings are sent without macro expansion through PingRequestSender. The
                // ad-break start pings and the overlay start pings are expanded with the
                // viewability macros and the session's macro map.
                List mutePings = trackingModel.mutePings;
                ((PingRequestSender) eventDispatcher).sendAll(mutePings, UriMacrosSubstitutor.Converter.EMPTY);
                eventDispatcher.sendAll(trackingModel.adBreakStartPings, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
                if (playerAd.getOverlayInfo() != null) {
                    firePings(playerAd.getOverlayInfo().startPings, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
                }

                this.started = true;
                // Derived like the missed-path delay but filtered with StartFilter; it is -1 when
                // no mute ping matches.
                long delay = Collection$_EL.stream(mutePings).filter(new StartFilter()).mapToInt(new DelayMapper()).findFirst().orElse(-1);
                AdPlayerConfig configMessage = playerAd.playerConfig.config;
                // Uses the same gates as the missed path. The impressionpinged event is logged
                // when any gate is open or the delay is positive, and skipped when every gate is
                // closed and the delay is zero or below.
                logPinged: {
                    if ((configMessage.flags & 0x20000) != 0) {
                        AdConfig enabled = configMessage.adConfig;
                        if ((enabled == null ? AdConfig.DEFAULT_INSTANCE : enabled).enabled) {
                            break logPinged;
                        }
                    }
                    AppComponents flags = this.flags;
                    FlagSource network = flags.network;
                    if (network.startOffset + 239 >= 0) {
                        boolean prodBuild = FlagRegistry.current.isProdBuild;
                    }
                    BuildFlags buildFlags = FlagRegistry.current;
                    boolean prodBuild = buildFlags.isProdBuild;
                    ConfigSnapshot snapshot = network.snapshot;
                    if (snapshot != null) {
                        ExperimentConfig experimentConfig = snapshot.getCurrentConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45714764L));
                        if (flag == null) {
                            flag = null;
                        }
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            break logPinged;
                        }
                    }
                    FlagSource storage = flags.storage;
                    if (storage.startOffset + 284 >= 0) {
                        boolean storageProdBuild = buildFlags.isProdBuild;
                    }
                    boolean storageProdBuild = buildFlags.isProdBuild;
                    LoadingConfigSource configHolder = storage.configSource;
                    if (configHolder != null) {
                        ClientConfig config = configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config;
                        ExperimentConfig experimentConfig2 = config.experimentConfig;
                        if (experimentConfig2 == null) experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig2.flags.get(Long.valueOf(45736884L));
                        if (flag == null) {
                            flag = null;
                        }
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            break logPinged;
                        }
                    }
                    if (delay <= 0L) {
                        break impression;
                    }
                }

                AdStateWrapper logger = (AdStateWrapper) this.loggerProvider.get();
                String state = playerAd.adIdentifier;

                Locale locale = Locale.US;
                Object[] args = new Object[3];
                args[0] = state;
                args[1] = position;
                args[2] = delay;
                // For adIdentifier a1, position 400 and delay 200, the message is
                // adcpn.a1;millis.400;delay.200;
                String message = String.format(locale, "adcpn.%s;millis.%d;delay.%d;", args);
                PlayerVideo lastLoggedState = logger.adStateHolder;
                if (lastLoggedState != null) {
                    lastLoggedState.player.logger.logEvent("impressionpinged", message, false, lastLoggedState.videoId);
                }
            }
        }

        PlayerAd playerAd = this.ad;
        long j = playerAd.getAdType();
        Set set = this.quartiles;
        Iterator iterator = set.iterator();
        while (true) {
            // getAdType() is scaled by 1000 into a duration in milliseconds, so a value of 20
            // gives 20000.
            long duration = j * 1000L;
            if (!iterator.hasNext()) {
                // The completion ping is only checked when no quartile fired on this update.
                if (!this.completeSent && (position >= duration + -1000L) && (position <= duration + 1000L)) {
                    // Completion fires when the position is within 1000 ms of the duration, so for
                    // 20000 any position from 19000 to 21000 qualifies. It sends the
                    // thirdQuartilePings list with COMPLETE viewability macros.
                    AdSlotBinding binding = this.viewability;
                    macroValues = binding != null ? binding.adSlotImpl.recordEvent(FrameEventType.COMPLETE) : null;

                    RequestSender uriMacroExpander = this.eventDispatcher;
                    uriMacroExpander.sendAll(playerAd.trackingModel.thirdQuartilePings, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
                    this.completeSent = true;
                }
                break;
            }
            Integer num = (Integer) iterator.next();
            int quartile = num;
            // The target for quartile q is q * duration / 4 with integer division. With a duration
            // of 20000, quartile 1 targets 5000 and fires for positions 4000 through 6000,
            // quartile 2 targets 10000, and quartile 3 targets 15000.
            long j2 = (quartile * duration) / 4L;
            if (position < j2 + -1000L || position > j2 + 1000L) {
                continue;
            }
            AdSlotBinding binding = this.viewability;
            macroValues = binding != null ? binding.getQuartileEvent(quartile) : null;

            List ads = selectAdList(playerAd, quartile);
            this.eventDispatcher.sendAll(ads, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
            // Removing the quartile stops it from firing again. The break limits each update to
            // one quartile, so only an update that matches none reaches the completion check.
            set.remove(num);
            break;
        }

        // Matching keys are collected first and removed after the loop, so deleting entries does
        // not disturb the index-based walk over the SparseArray.
        Set hashSet = new HashSet();
        SparseArray sparseArray = this.timedPings;
        for (int i = 0; i < sparseArray.size(); i++) {
            int i3 = sparseArray.keyAt(i);
            long offset = i3;
            // A group fires when the position is within 1000 ms of its key, so a group at 5000
            // fires for any position from 4000 to 6000. Several groups can fire in one update.
            if (position >= offset + -1000L && position <= offset + 1000L) {
                ((PingRequestSender) this.eventDispatcher).sendAll(((List) sparseArray.get(i3)), UriMacrosSubstitutor.Converter.EMPTY);
                hashSet.add(i3);
            }
        }

        for (Integer i2 : (Set<Integer>) hashSet) {
            sparseArray.remove(i2);
        }
    }

    /**
     * Hands a ping list to PingHandlers.handleAll through the session's PingHandler. Any
     * converters given are stored under MacrosConverters.CustomConvertersKey in the map passed
     * along, and calls without converters pass an empty map. An empty list returns before anything
     * is built.
     */
    public final void firePings(List list, UriMacrosSubstitutor.Converter... macrosConverters) {
        if (list.isEmpty()) return;

        PingHandler pingHandler = this.pingSender;
        HashMap progressQuartileState = new HashMap();
        if (macrosConverters.length != 0) {
            progressQuartileState.put("MacrosConverters.CustomConvertersKey", macrosConverters);
        }

        PingHandlers.handleAll(pingHandler, list, progressQuartileState);
    }

    @Override
    public final StateInfo getSession() {
        // The duration in milliseconds is getAdType() times 1000, so 15 gives 15000; the stored
        // position is cast to int.
        int j = this.ad.getAdType() * 1000;
        int i = (int) this.position;

        ImageSize mediaStateHolder = this.adMode;
        ScreenMode mode = mediaStateHolder.value;

        // The first flag is true only for FULLSCREEN mode and the second only for BACKGROUND.
        return new StateInfo(j, i, mode == ScreenMode.FULLSCREEN ?
                true : false, mode == ScreenMode.BACKGROUND);
    }

    /**
     * Returns the macros that can be expanded in the ping URIs for a frame event. It picks a
     * tracking list by the event's ordinal and converts it with toUris; ordinals 7, 9, 11, 12 and
     * 13, and any above 20, contribute no URIs.
     */
    @Override
    public final Set getQuartileEvents(FrameEventType triggerType) {
        List ads = new LinkedList();
        switch (triggerType.ordinal()) {
            case 0:
                ads.addAll(toUris(this.ad.trackingModel.adBreakStartPings));
                break;
            case 1:
                ads.addAll(toUris(this.ad.trackingModel.pausePings));
                break;
            case 2:
                ads.addAll(toUris(this.ad.trackingModel.skipPings2));
                break;
            case 3:
                ads.addAll(toUris(this.ad.trackingModel.adBreakEndPings));
                break;
            case 4:
                ads.addAll(toUris(this.ad.trackingModel.thirdQuartilePings));
                break;
            case 5:
                ads.addAll(toUris(this.ad.trackingModel.closePings));
                break;
            case 6:
                ads.addAll(toUris(this.ad.trackingModel.fullscreenPings));
                break;
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
            default:
                ads.addAll(Collections.EMPTY_LIST);
                break;
            case 8:
                ads.addAll(toUris(this.ad.trackingModel.impressionPings));
                break;
            case 10:
                ads.addAll(toUris(this.ad.trackingModel.acceptInvitationPings));
                break;
            case 14:
                ads.addAll(toUris(this.ad.trackingModel.startPings));
                break;
            case 15:
                ads.addAll(toUris(this.ad.trackingModel.skipPings));
                break;
            case 16:
                ads.addAll(toUris(this.ad.trackingModel.clickPings));
                break;
            case 17:
                ads.addAll(toUris(this.ad.trackingModel.resumePings));
                break;
            case 18:
                ads.addAll(toUris(this.ad.trackingModel.completePings));
                break;
            case 19:
                ads.addAll(toUris(this.ad.trackingModel.engagementPings));
                break;
            case 20:
                ads.addAll(toUris(this.ad.trackingModel.engagementEndPings));
                break;
        }

        // The result is computed against the session's macro map, even when no URIs were
        // collected.
        return UriMacrosSubstitutor.getExpandableMacros(ads, this.trackingState.macros);
    }

    /**
     * Once startSent is true, sends engagementPings and then the start pings of the overlay's
     * nested group, using OverlayPingGroup.DEFAULT_INSTANCE when the overlay has no nested group.
     * Without an overlay, only the first list is sent.
     */
    @Override
    public final void onStart(MacroValues macroValues) {
        if (this.startSent) {
            PlayerAd playerAd = this.ad;
            AdTrackingState uriMacroExpanderFactory = this.trackingState;
            RequestSender eventDispatcher = this.eventDispatcher;
            eventDispatcher.sendAll(playerAd.trackingModel.engagementPings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
            if (playerAd.getOverlayInfo() == null) return;
            OverlayPingGroup nested = playerAd.getOverlayInfo().nested;
            firePings((nested == null ? OverlayPingGroup.DEFAULT_INSTANCE : nested).startPings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
        }
    }

    /**
     * Once startSent is true, sends engagementEndPings and then the nested overlay group's
     * firstQuartilePings, falling back to the default group as onStart does.
     */
    @Override
    public final void onFirstQuartile(MacroValues macroValues) {
        if (this.startSent) {
            PlayerAd playerAd = this.ad;
            AdTrackingState uriMacroExpanderFactory = this.trackingState;
            RequestSender eventDispatcher = this.eventDispatcher;
            eventDispatcher.sendAll(playerAd.trackingModel.engagementEndPings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
            if (playerAd.getOverlayInfo() == null) return;
            OverlayPingGroup nested = playerAd.getOverlayInfo().nested;
            firePings((nested == null ? OverlayPingGroup.DEFAULT_INSTANCE : nested).firstQuartilePings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
        }
    }

    /**
     * Once startSent is true, sends clickPings and then the overlay's own midpointPings rather
     * than a nested group's.
     */
    @Override
    public final void onMidpoint(MacroValues macroValues) {
        if (this.startSent) {
            PlayerAd playerAd = this.ad;
            AdTrackingState uriMacroExpanderFactory = this.trackingState;
            RequestSender eventDispatcher = this.eventDispatcher;
            eventDispatcher.sendAll(playerAd.trackingModel.clickPings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
            if (playerAd.getOverlayInfo() == null) return;
            firePings(playerAd.getOverlayInfo().midpointPings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
        }
    }

    /**
     * Once startSent is true, sends skipPings and then the overlay's thirdQuartilePings.
     */
    @Override
    public final void onThirdQuartile(MacroValues macroValues) {
        if (this.startSent) {
            PlayerAd playerAd = this.ad;
            AdTrackingState uriMacroExpanderFactory = this.trackingState;
            RequestSender eventDispatcher = this.eventDispatcher;
            eventDispatcher.sendAll(playerAd.trackingModel.skipPings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
            if (playerAd.getOverlayInfo() == null) return;
            firePings(playerAd.getOverlayInfo().thirdQuartilePings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
        }
    }

    /**
     * Once startSent is true, sends startPings and then the overlay's completePings.
     */
    @Override
    public final void onComplete(MacroValues macroValues) {
        if (this.startSent) {
            PlayerAd playerAd = this.ad;
            AdTrackingState uriMacroExpanderFactory = this.trackingState;
            RequestSender eventDispatcher = this.eventDispatcher;
            eventDispatcher.sendAll(playerAd.trackingModel.startPings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
            if (playerAd.getOverlayInfo() == null) return;
            firePings(playerAd.getOverlayInfo().completePings, new ViewabilityMacrosConverter(macroValues, uriMacroExpanderFactory.macros));
        }
    }

    /**
     * Exposes the shared tracking state that holds the macro map, ad, ids and position used for
     * expansion.
     */
    @Override
    public final AdTrackingState getConverter() {
        return this.trackingState;
    }

    @Override
    public final String getAdId() {
        return this.ad.adIdentifier;
    }

    /**
     * Sends impressionPings with ABANDON viewability macros. It goes ahead when the ad config is
     * enabled or, failing that, when the server config from breakModel has abandonEnabled, and
     * then only if the ad has started.
     */
    @Override
    public final void onStart() {
        MacroValues macroValues;
        VideoAdTrackingModel videoAdTrackingModel;

        PlayerAd playerAd = this.ad;
        AdPlayerConfig config = playerAd.playerConfig.config;
        boolean hasDefaultAdConfig = false;
        if ((0x20000 & config.flags) != 0) {
            AdConfig adConfig = config.adConfig;
            if (adConfig == null) adConfig = AdConfig.DEFAULT_INSTANCE;
            hasDefaultAdConfig = adConfig.enabled;
        }
        if (!hasDefaultAdConfig) {
            ServerConfig serverConfig;
            LoadingConfigSource configHolder = this.breakModel;
            if (configHolder != null) {
                // The server config is resolved as in buildTimedPingMap: it may block on the
                // config stream and falls back to ServerConfig.DEFAULT_INSTANCE.
                ClientConfig result = configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config;
                if (result != null) {
                    serverConfig = (configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config).serverConfig;
                    if (serverConfig == null) serverConfig = ServerConfig.DEFAULT_INSTANCE;
                } else {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }

            if (!serverConfig.abandonEnabled) return;
        }
        if (!this.started) return;

        AdSlotBinding binding = this.viewability;
        if (binding != null) {
            macroValues = binding.adSlotImpl.recordEvent(FrameEventType.ABANDON);
        } else {
            macroValues = null;
        }

        videoAdTrackingModel = playerAd.trackingModel;
        RequestSender uriMacroExpander1 = this.eventDispatcher;
        AdTrackingState adTrackingState = this.trackingState;
        uriMacroExpander1.sendAll(videoAdTrackingModel.impressionPings, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
    }

    @Override
    public final void onStateChange(AdStateEvent adStateEvent) {

    }

    /**
     * Sends acceptInvitationPings with SKIP viewability macros once the ad has started. Unlike the
     * impression log gates, a closed gate returns: the call proceeds only when the ad config is
     * enabled or experiment flag 45714764 or 45736884 is set.
     */
    @Override
    public final void onSizeChanged(int width, int height) {
        MacroValues macroValues = null;
        PlayerAd playerAd = this.ad;
        AdPlayerConfig config = playerAd.playerConfig.config;
        boolean hasDefaultAdConfig = (0x20000 & config.flags) != 0;
        sized: {
            if (hasDefaultAdConfig) {
                AdConfig configMessage = config.adConfig;
                if (configMessage == null) configMessage = AdConfig.DEFAULT_INSTANCE;
                if (configMessage.enabled) {
                    break sized;
                }
            }
            AppComponents flags = this.flags;
            FlagSource network = flags.network;
            if (network.startOffset + 239 >= 0) {
                boolean prodBuild = FlagRegistry.current.isProdBuild;
            }
            BuildFlags buildFlags = FlagRegistry.current;
            boolean prodBuild = buildFlags.isProdBuild;
            ConfigSnapshot snapshot = network.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getCurrentConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45714764L));
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    break sized;
                }
            }
            FlagSource storage = flags.storage;
            if (storage.startOffset + 284 >= 0) {
                boolean storageProdBuild = buildFlags.isProdBuild;
            }
            boolean storageProdBuild = buildFlags.isProdBuild;
            LoadingConfigSource configHolder = storage.configSource;
            // A missing storage config holder ends the call when the earlier gates were closed.
            if (configHolder == null) return;
            ClientConfig config2 = configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config;
            ExperimentConfig experimentConfig2 = config2.experimentConfig;
            if (experimentConfig2 == null) experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag flag = (ExperimentFlag) experimentConfig2.flags.get(Long.valueOf(45736884L));
            if (flag == null) {
                flag = null;
            }
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) return;
        }

        MacroValues macroValues2;
        if (this.started) {
            AdSlotBinding binding = this.viewability;
            if (binding != null) {
                macroValues2 = binding.adSlotImpl.recordEvent(FrameEventType.SKIP);
            } else {
                // macroValues is null at this point, so without a binding the converter gets null
                // macros.
                macroValues2 = macroValues;
            }

            VideoAdTrackingModel videoAdTrackingModel = playerAd.trackingModel;
            RequestSender uriMacroExpander = this.eventDispatcher;
            AdTrackingState adTrackingState = this.trackingState;
            uriMacroExpander.sendAll(videoAdTrackingModel.acceptInvitationPings, new ViewabilityMacrosConverter(macroValues2, adTrackingState.macros));
        }
    }

    /**
     * Delegates to handlePosition, which does the start, quartile, completion and timed-ping work.
     */
    @Override
    public final void onTimeUpdate(long position) {
        handlePosition(position);
    }

    /**
     * Once started, sends firstQuartilePings without macro expansion and then the overlay
     * pausePings with no converters.
     */
    @Override
    public final void onPause() {
        if (!this.started) return;

        RequestSender eventDispatcher = this.eventDispatcher;
        PlayerAd playerAd = this.ad;
        ((PingRequestSender) eventDispatcher).sendAll(playerAd.trackingModel.firstQuartilePings, UriMacrosSubstitutor.Converter.EMPTY);
        if (playerAd.getOverlayInfo() == null) return;

        firePings(playerAd.getOverlayInfo().pausePings);
    }

    @Override
    public final void onAdEvent(PlaybackError playbackError) { }

    @Override
    public final void onComplete() { }

    @Override
    public final void onResume() { }

    /**
     * Clears the paused flag in both places even before start, so a later onUnmute can act again.
     * After start, it sends fullscreenPings with PAUSE viewability macros and then the overlay
     * skipPings.
     */
    @Override
    public final void onSkip() {
        this.paused = false;
        this.trackingState.paused = false;
        if (!this.started) return;

        MacroValues macroValues;
        AdSlotBinding binding = this.viewability;
        if (binding != null) {
            macroValues = binding.adSlotImpl.recordEvent(FrameEventType.PAUSE);
        } else {
            macroValues = null;
        }

        RequestSender eventDispatcher = this.eventDispatcher;
        PlayerAd playerAd = this.ad;
        AdTrackingState adTrackingState = this.trackingState;
        eventDispatcher.sendAll(playerAd.trackingModel.fullscreenPings, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
        if (playerAd.getOverlayInfo() == null) return;

        firePings(playerAd.getOverlayInfo().skipPings, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
    }

    /**
     * Once started, records a SUSPEND event with the viewability tracker; no pings are sent.
     */
    @Override
    public final void onMute() {
        if (!this.started) return;

        AdSlotBinding binding = this.viewability;
        if (binding != null) {
            binding.adSlotImpl.recordEvent(FrameEventType.SUSPEND);
        }
    }

    /**
     * Acts only while paused is false; after one call, further calls do nothing until onSkip
     * clears the flag.
     */
    @Override
    public final void onUnmute() {
        MacroValues macroValues;
        if (!this.paused) {
            this.paused = true;
            this.trackingState.paused = true;
            // The flag is set before the started check, so a call before start still marks the
            // session paused and makes the next call a no-op.
            if (!this.started) return;

            AdSlotBinding binding = this.viewability;
            if (binding != null) {
                macroValues = binding.adSlotImpl.recordEvent(FrameEventType.RESUME);
            } else {
                macroValues = null;
            }

            RequestSender eventDispatcher = this.eventDispatcher;
            PlayerAd playerAd = this.ad;
            AdTrackingState adTrackingState = this.trackingState;
            // Sends closePings with RESUME viewability macros and then the overlay unmutePings.
            eventDispatcher.sendAll(playerAd.trackingModel.closePings, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
            if (playerAd.getOverlayInfo() == null) return;

            firePings(playerAd.getOverlayInfo().unmutePings, new ViewabilityMacrosConverter(macroValues, adTrackingState.macros));
        }
    }

    @Override
    public final void onHide() { }

    /**
     * Sends progressPings without macro expansion and then the overlay showPings. This happens
     * only when the ad config is enabled and the server config from breakModel has showEnabled;
     * unlike the other callbacks, it does not check started.
     */
    @Override
    public final void onShow() {
        PlayerAd playerAd = this.ad;
        AdPlayerConfig config = playerAd.playerConfig.config;
        if ((0x20000 & config.flags) == 0) return;
        AdConfig adConfig = config.adConfig;
        if (adConfig == null) adConfig = AdConfig.DEFAULT_INSTANCE;
        if (!adConfig.enabled) return;

        ServerConfig serverConfig;
        LoadingConfigSource configHolder = this.breakModel;
        if (configHolder != null) {
            ClientConfig result = configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config;
            if (result != null) {
                serverConfig = (configHolder.config == null ? awaitFirstConfig(configHolder.configFuture) : configHolder.config).serverConfig;
                if (serverConfig == null) serverConfig = ServerConfig.DEFAULT_INSTANCE;
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }

        if (!serverConfig.showEnabled) return;

        VideoAdTrackingModel videoAdTrackingModel1 = playerAd.trackingModel;

        ((PingRequestSender) this.eventDispatcher).sendAll(videoAdTrackingModel1.progressPings, UriMacrosSubstitutor.Converter.EMPTY);
        if (playerAd.getOverlayInfo() == null) return;

        firePings(playerAd.getOverlayInfo().showPings);
    }

    /**
     * Positions reach handlePosition from here only while the snapshot reports playing, and its
     * startTimeMs serves as the position.
     */
    @Override
    public final void onPlaybackEvent(TimingSnapshot playbackEvent) {
        if (playbackEvent.playing) {
            handlePosition(playbackEvent.startTimeMs);
        }
    }

    /**
     * When a started session sees player state 9 or 10, it stops viewability tracking; other
     * states and unstarted sessions are ignored.
     */
    @Override
    public final void onPlaybackUpdate(YouTubePlayerStateEvent playbackStateChangeEvent) {
        int i = 10;
        if (!this.started) return;
        int i2 = playbackStateChangeEvent.state;
        if ((i2 == 9) || (i2 == i)) {
            AdSlotBinding trackingInfo = this.viewability;
            if (trackingInfo != null) {
                ViewImpressionTracker viewabilityEvents = trackingInfo.adSlotImpl;

                // Stops the exposure tracker and unregisters its activity lifecycle callbacks from
                // the Application when the display tracker still yields one. Clearing the binding
                // listener below means later viewability events no longer reach this session.
                viewabilityEvents.exposureTracker.stop();
                DisplayTracker displayTracker = viewabilityEvents.displayTracker;
                if (displayTracker != null) {
                    Application application = (Application) displayTracker.appRef.get();
                    if (application != null) {
                        application.unregisterActivityLifecycleCallbacks(viewabilityEvents);
                    }
                }
                TrackedViewImpl trackedViewImpl = viewabilityEvents.session;

                trackingInfo.listener = null;
            }
        }
    }

    /**
     * Tears down viewability tracking as onPlaybackUpdate does, but only when started. The
     * event-stream subscription is disposed whether or not the ad started.
     */
    @Override
    public final void release() {
        if (this.started) {
            AdSlotBinding trackingInfo = this.viewability;
            if (trackingInfo != null) {
                ViewImpressionTracker viewabilityEvents = trackingInfo.adSlotImpl;
                viewabilityEvents.exposureTracker.stop();
                DisplayTracker displayTracker = viewabilityEvents.displayTracker;
                if (displayTracker != null) {
                    Application application = (Application) displayTracker.appRef.get();
                    if (application != null) {
                        application.unregisterActivityLifecycleCallbacks(viewabilityEvents);
                    }
                }
                TrackedViewImpl trackedViewImpl = viewabilityEvents.session;

                trackingInfo.listener = null;
            }
        }

        Disposable disposable = this.subscription;
        if (disposable != null) {
            // The subscriber is disposed through DisposableHelper as an AtomicReference before the
            // field is cleared.
            DisposableHelper.dispose((AtomicReference) disposable);
            this.subscription = null;
        }
    }

    /**
     * Does the same setup as the other constructor, except that the tracking state's video id,
     * start time and break position come straight from breakId, positionMs and breakType instead
     * of being derived from an InstreamAdBreak renderer.
     */
    public AdSlotSession(RequestSender eventDispatcher, PlayerAd ad, String adId, ImageSize mediaStateHolder, PlaybackStreams playbackStreamsProvider, AdSlotBinding viewability, AdTrackingState trackingState, PingHandler pingSender, String breakId, Long positionMs, AdBreakPosition breakType, LoadingConfigSource breakModel, Provider loggerProvider, AppComponents flags) {
        this.adMode = null;
        this.eventDispatcher = eventDispatcher;
        ad.getClass();
        this.ad = ad;
        this.trackingState = trackingState;
        this.pingSender = pingSender;
        this.breakModel = breakModel;
        this.flags = flags;
        this.loggerProvider = loggerProvider;
        this.timedPings = buildTimedPingMap(ad, breakModel);
        int i = 1;
        this.quartiles = new HashSet();
        while (i < 4) {
            this.quartiles.add(Integer.valueOf(i));
            i++;
        }

        this.adMode = mediaStateHolder;
        this.viewability = viewability;
        if (viewability != null) {
            viewability.listener = this;
        }
        trackingState.adId = adId;
        trackingState.originalVideoId = breakId;
        trackingState.startTimeMs = positionMs;
        trackingState.breakPosition = breakType;
        // The same macro map is compiled here, so converters built by either constructor read
        // identical macros.
        trackingState.macros = UriMacrosSubstitutor.compileRegexUriMacroMap(InstreamAdBreak.DEFAULT_VALUE);
        trackingState.ad = new InstreamAdImpl(ad);
        trackingState.adMode = this.adMode;

        // Subscribe to the audio-only player events through a wrapping source.
        bwkf events = playbackStreamsProvider.audioOnlyEvents;
        HiddenSource hidden = new HiddenSource(events);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        PlayerEventConsumer eventConsumer = new PlayerEventConsumer(this);
        Consumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        ConsumerSubscriber subscriber = new ConsumerSubscriber(eventConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.sourceSubscribeHook;
            PassThroughObserver observer = new PassThroughObserver(subscriber);
            hidden.source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        this.subscription = subscriber;
    }
}
