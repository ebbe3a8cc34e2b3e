/*
 * Tracks time- and cue-based ad triggers for video playback and activates them through the layout
 * callback. Video-time triggers wait in per-key queues in start-time order, and onProgress
 * releases them once playback passes their start. Other triggers get a cue range from the
 * registrar in onLayoutEvent. They fire from onWatchState, which looks up the label it is given,
 * or at registration when the current position already lies in their range. The label-keyed
 * registry is shared by all these paths and by onLayoutRemoved, while onProgress and
 * onLayoutChanged supply the video id, position and player mode used by later checks.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class VideoTimeTriggerAdapter implements AdLayoutListener, StateVisibilityListener, WatchStateListener, PositionListener, CueActivationListener
{
    /**
     * Feeds feature gates and server-config reads; when it is null, both config reads fall back to
     * ServerConfig.DEFAULT.
     */
    private final ConfigState experimentFlags;
    private final Provider actionProvider;
    private final Provider playbackProvider;
    private final Provider playerProvider;
    private final Provider timeSourceProvider;
    /**
     * Maps trigger label to its AdSlotEntry; every path in this class looks up, adds or removes
     * entries by label.
     */
    private final TriggerManager registry;
    /**
     * Maps a queue key to a start-time priority queue of video-time triggers. onLayoutEvent fills
     * it lazily, onProgress drains it under the reported video id, and onLayoutRemoved drops whole
     * queues.
     */
    final Map pendingQueues;
    private final VideoStartVolumeTrigger playbackState;
    /**
     * Last player mode reported to onLayoutChanged. onWatchState maps it to a screen mode when a
     * trigger restricts modes.
     */
    private PlayerMode layoutState;
    /**
     * Latest position from onProgress, -1 until the first progress report. onLayoutEvent may use
     * it in place of the slot's own position.
     */
    private long currentPositionMillis;
    /**
     * Video id from the latest progress report, empty until then. onLayoutEvent fires immediately
     * only for triggers whose id equals it.
     */
    private String currentVideoId;
    
    public VideoTimeTriggerAdapter(final Provider playerProvider, final Provider playbackProvider, final Provider actionProvider, final Provider timeSourceProvider, final VideoStartVolumeTrigger playbackState, final ConfigState experimentFlags) {
        this.registry = new TriggerManager();
        this.pendingQueues = new HashMap();
        this.playerProvider = playerProvider;
        this.playbackProvider = playbackProvider;
        this.actionProvider = actionProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.playbackState = playbackState;
        this.experimentFlags = experimentFlags;
        this.layoutState = PlayerMode.DEFAULT;
        this.currentVideoId = "";
        this.currentPositionMillis = -1L;
    }
    
    /**
     * Activates the entry registered under label s if the flags and checks allow it; an unknown
     * label does nothing. The checks run in order: player-bytes gating, gated and deferred
     * handling, an optional metadata copy, then the screen-mode check. The entry is delivered
     * alone to the layout callback.
     */
    @Override
    public final void onWatchState(final String s, final boolean b, boolean b2, boolean b3) {
        final AdSlotEntry adSlotEntry = (AdSlotEntry)this.registry.triggerMap.get(s);
        if (adSlotEntry != null) {
            final AdRenderable renderer = adSlotEntry.renderer;
            // For an AdPlaybackInfo trigger a true b3 ends activation here. Other trigger types
            // keep b3 for the slot check below.
            final boolean b4 = renderer instanceof AdPlaybackInfo;
            if (b4) {
                if (b3) {
                    return;
                }
                b3 = false;
            }
            final AbstractAdSlot slot = adSlotEntry.slot;
            // Extra gating applies only to player-bytes slots whose entry index is 8. A true b or
            // b3 aborts, as does a true b2 for an AdPlaybackInfo that is playing.
            if (((SlotInfo)slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES && adSlotEntry.index == 8) {
                if (b) {
                    return;
                }
                if (b3) {
                    return;
                }
                if (b4 && ((AdPlaybackInfo)renderer).isPlaying()) {
                    if (b2) {
                        return;
                    }
                    b2 = false;
                }
                if (renderer instanceof VideoTimeEventTrigger) {
                    final VideoTimeEventTrigger videoTimeEventTrigger = (VideoTimeEventTrigger)renderer;
                    // A gated trigger whose queue key the playback state already reports as
                    // triggered is dropped. Otherwise it is marked deferred, and activation stops
                    // while the slot still has ads to play.
                    if (videoTimeEventTrigger.isGated() && this.playbackState.isTriggered(videoTimeEventTrigger.getQueueKey())) {
                        return;
                    }
                    videoTimeEventTrigger.markDeferred();
                    if (AdBreakUtils.hasAdsToPlay(slot, this.experimentFlags)) {
                        return;
                    }
                }
                // Posts a PlayerEvent synchronously, then schedules a deferred dispatch of the
                // same event under the bus's default key before activation continues.
                final EventBus eventBus = (EventBus)this.playbackProvider.get();
                final PlayerEvent playerEvent = new PlayerEvent();
                final Class eventClass = playerEvent.getClass();
                final Object notificationProvider = EventBus.defaultKey;
                eventClass.getSimpleName();
                eventBus.post(playerEvent);
                final EmptyHolder eventQueue = eventBus.holder;
                eventBus.postDeferred(TaskWrapper.wrap(new EventDispatcher(eventBus, notificationProvider, playerEvent)), true);
            }
            // Both player-response flags are false when the slot metadata holds no player
            // response.
            final boolean playerResponseW = ((MetadataBundle)slot.getClientMetadata()).entries.containsKey(PlayerResponseValue.class) && ((PlayerResponseModel)slot.getClientMetadata().getValueFor(PlayerResponseValue.class)).W();
            final boolean playerResponseQ = ((MetadataBundle)slot.getClientMetadata()).entries.containsKey(PlayerResponseValue.class) && ((PlayerResponseModel)slot.getClientMetadata().getValueFor(PlayerResponseValue.class)).Q();
            final boolean containsKey = ((MetadataBundle)slot.getClientMetadata()).entries.containsKey(AdBreakPositionKey.class);
            ScreenMode screenMode = null;
            AdBreakPosition adBreakPosition;
            if (containsKey) {
                adBreakPosition = (AdBreakPosition)slot.getClientMetadata().getValueFor(AdBreakPositionKey.class);
            }
            else {
                adBreakPosition = null;
            }
            final ConfigState experimentFlags = this.experimentFlags;
            AdSlotEntry adSlotEntry2 = adSlotEntry;
            // The break position sets exactly one of the pre-, mid- and post-roll arguments, or
            // none when the slot has no position. When the feature check passes, a copy of the
            // entry carrying b2 as boolean metadata is delivered; otherwise the original entry is
            // delivered.
            if (ConfigUtils.isFeatureEnabled(experimentFlags, playerResponseW, playerResponseQ, adBreakPosition == AdBreakPosition.PRE_ROLL, adBreakPosition == AdBreakPosition.MID_ROLL, adBreakPosition == AdBreakPosition.POST_ROLL, false)) {
                adSlotEntry2 = new AdSlotEntry(adSlotEntry, ValueGetterMap.of(Arrays.asList(new MetadataValue[] { new BooleanMetadataValue(b2) })));
            }
            ServerConfig serverConfig;
            // Resolves the server config. A null flags object or null holder yields the defaults.
            // With no cached config, the config source is subscribed and blocked on for its first
            // value, and the empty holder is used if that value is null.
            if (experimentFlags != null) {
                ConfigHolder configHolder;
                if (experimentFlags.config == null) {
                    final bvkf configFuture = experimentFlags.configFuture;
                    final ConfigHolder empty = ConfigHolder.EMPTY;
                    final BlockingObserver resultHolderImpl = new FirstValueObserver();
                    try {
                        final SubscribeHook hook = ErrorReporter6.defaultRegistry;
                        configFuture.e(resultHolderImpl);
                    }
                    catch (final NullPointerException ex) {
                        // NullPointerException passes through unchanged. Below, fatal errors are
                        // rethrown, and any other error is reported, then wrapped as the cause of
                        // a NullPointerException.
                        throw ex;
                    }
                    catch (final Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        ex2.initCause(t);
                        throw ex2;
                    }
                    final Object result = resultHolderImpl.blockingGet();
                    if (result != null) {
                        configHolder = (ConfigHolder)result;
                    }
                    else {
                        configHolder = empty;
                    }
                }
                else {
                    configHolder = experimentFlags.config;
                }
                // The holder is obtained a second time here by the same steps, and its server
                // config is what gets read.
                if (configHolder != null) {
                    ConfigHolder configHolder2;
                    if (experimentFlags.config == null) {
                        final bvkf configFuture2 = experimentFlags.configFuture;
                        final ConfigHolder empty2 = ConfigHolder.EMPTY;
                        final BlockingObserver resultHolderImpl2 = new FirstValueObserver();
                        try {
                            final SubscribeHook hook2 = ErrorReporter6.defaultRegistry;
                            configFuture2.e(resultHolderImpl2);
                        }
                        catch (final NullPointerException ex3) {
                            throw ex3;
                        }
                        catch (final Throwable t2) {
                            Exceptions.throwIfFatal(t2);
                            ErrorReporter6.onError(t2);
                            final NullPointerException ex4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            ex4.initCause(t2);
                            throw ex4;
                        }
                        final Object result2 = resultHolderImpl2.blockingGet();
                        if (result2 != null) {
                            configHolder2 = (ConfigHolder)result2;
                        }
                        else {
                            configHolder2 = empty2;
                        }
                    }
                    else {
                        configHolder2 = experimentFlags.config;
                    }
                    serverConfig = configHolder2.serverConfig;
                    // A holder without a server config uses the defaults.
                    if (serverConfig == null) {
                        serverConfig = ServerConfig.DEFAULT;
                    }
                }
                else {
                    serverConfig = ServerConfig.DEFAULT;
                }
            }
            else {
                serverConfig = ServerConfig.DEFAULT;
            }
            // With the cue check on, an AdPlaybackInfo trigger that lists screen modes fires only
            // in a listed mode. An empty mode list skips the check, and an ordinal other than the
            // two mapped ones leaves no screen mode and cancels activation.
            if (serverConfig.cueCheckEnabled) {
                final AdRenderable renderer2 = adSlotEntry2.renderer;
                if (renderer2 instanceof AdPlaybackInfo) {
                    final AdPlaybackInfo adPlaybackInfo = (AdPlaybackInfo)renderer2;
                    if (adPlaybackInfo.getStatus().modes.size() != 0) {
                        // Player mode ordinal 0 maps to the standard screen mode, ordinal 2 to fullscreen.
                        final int ordinal = this.layoutState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 2) {
                                screenMode = ScreenMode.FULLSCREEN;
                            }
                        }
                        else {
                            screenMode = ScreenMode.STANDARD;
                        }
                        if (screenMode == null) {
                            return;
                        }
                        final EmptyOptions status = adPlaybackInfo.getStatus();
                        // The listed modes are converted through MODE_CONVERTER before membership
                        // is tested.
                        if (!new ScreenModeSet(status.modes, EmptyOptions.MODE_CONVERTER).contains(screenMode)) {
                            return;
                        }
                    }
                }
            }
            // The callback is resolved only after every check has passed. An unset delegate throws
            // IllegalStateException and nothing is delivered.
            final InjectProvider delegate = ((DelegatingProvider)this.playerProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((AdLayoutCallback)delegate.get()).onLayoutsReady(Arrays.asList(new AdSlotEntry[] { adSlotEntry2 }));
        }
    }
    
    @Override
    public final void onAdError(final SingleVideoEvent singleVideoEvent) {
    }
    
    @Override
    public final void onAdSlot(final PlaybackError playbackError) {
    }
    
    /**
     * Records the reported video id and position, then drains the queue stored under that video id
     * in start-time order. All due entries are delivered in one batch.
     */
    @Override
    public final void onProgress(final String s, final long n, final long n2, final long n3) {
        this.currentVideoId = s;
        this.currentPositionMillis = n;
        final InjectProvider timeSource = ((DelegatingProvider)this.timeSourceProvider).delegate;
        if (timeSource == null) {
            throw new IllegalStateException();
        }
        // Looked up once per report. Its pair is attached below only to triggers that ask for it,
        // and an empty result attaches nothing.
        final Optional findAdBreak = ((AdBreakFinder)timeSource.get()).findAdBreak(n, s);
        final List list = new ArrayList();
        final Map pendingQueues = this.pendingQueues;
        if (pendingQueues.containsKey(s)) {
            final Queue queue = (Queue)pendingQueues.get(s);
            // Stops at the first trigger starting after the position. With starts 1000 and 5000
            // and position 3000, only the 1000 trigger is taken; a start equal to the position
            // counts as due.
            while (!queue.isEmpty() && n >= ((VideoTimeEventTrigger)queue.peek()).getTimeRange().startMillis) {
                final VideoTimeEventTrigger videoTimeEventTrigger = (VideoTimeEventTrigger)queue.peek();
                if (videoTimeEventTrigger != null) {
                    final AdSlotEntry adSlotEntry = (AdSlotEntry)this.registry.triggerMap.get(videoTimeEventTrigger.getLabel());
                    AbstractAdSlot adSlot2;
                    if (adSlotEntry == null) {
                        adSlot2 = null;
                    }
                    else {
                        adSlot2 = adSlotEntry.slot;
                    }
                    // A head trigger whose slot still has ads to play stays in place and ends this
                    // report's draining, so later triggers wait behind it.
                    if (adSlot2 != null && AdBreakUtils.hasAdsToPlay(adSlot2, this.experimentFlags)) {
                        break;
                    }
                }
                // The trigger leaves the queue before the registry check. One with no registry
                // entry is dropped, logged, and ends draining for this report.
                final VideoTimeEventTrigger videoTimeEventTrigger2 = (VideoTimeEventTrigger)queue.poll();
                videoTimeEventTrigger2.onPolled();
                final TriggerManager registry = this.registry;
                final String label = videoTimeEventTrigger2.getLabel();
                final Map triggerMap = registry.triggerMap;
                if (!triggerMap.containsKey(label)) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Ping migration VideoTimeEventTriggerAdapter: bundle map doesn't contain the activated trigger");
                    break;
                }
                // Gated triggers already reported as triggered are consumed without delivery.
                if (videoTimeEventTrigger2.isGated() && this.playbackState.isTriggered(videoTimeEventTrigger2.getQueueKey())) {
                    continue;
                }
                AdSlotEntry adSlotEntry2 = (AdSlotEntry)triggerMap.get(videoTimeEventTrigger2.getLabel());
                final StringPair stringPair = (StringPair)findAdBreak.orElse(null);
                final AdRenderable renderer = adSlotEntry2.renderer;
                // A trigger that asks for the pair value gets a copy of its entry carrying the
                // ad-break pair found above.
                if (renderer instanceof VideoTimeEventTrigger && ((VideoTimeEventTrigger)renderer).hasPairValue() && stringPair != null) {
                    final MetadataValue[] values = { new StringPairValue(stringPair) };
                    final ValueGetterMap emptyMap = ValueGetterMap.EMPTY;
                    adSlotEntry2 = new AdSlotEntry(adSlotEntry2, ValueGetterMap.of(Arrays.asList(values)));
                }
                list.add(adSlotEntry2);
            }
        }
        // The callback is resolved only when something is due. Delivered entries stay in the
        // registry until onLayoutRemoved.
        if (!list.isEmpty()) {
            final InjectProvider delegate = ((DelegatingProvider)this.playerProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((AdLayoutCallback)delegate.get()).onLayoutsReady(list);
        }
    }
    
    @Override
    public final void onAdBreak(final AdCueRange adCueRange) {
    }
    
    @Override
    public final void onAdProgress(final NonVideoComponentEvent nonVideoComponentEvent) {
    }
    
    /**
     * Only logs. A slot whose playback context reports a negative position is logged as a warning
     * for control-flow layer slots and as an error otherwise; slots without a playback context are
     * skipped.
     */
    @Override
    public final void checkPositionValid(final AbstractAdSlot adSlot2, final AdLayout adLayout) {
        if (((MetadataBundle)adSlot2.getClientMetadata()).entries.containsKey(PlaybackContextKey.class)) {
            final long positionMillis = ((PlaybackContext)adSlot2.getClientMetadata().getValueFor(PlaybackContextKey.class)).getPositionMillis();
            if (positionMillis < 0L) {
                if (ControlFlowLog.isControlFlowLayer(adSlot2)) {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot2, adLayout, StringConcat.concatLong(positionMillis, "VideoPlayback.getCurrentVideoPositionMillis() returns a negative value: "));
                    return;
                }
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot2, adLayout, StringConcat.concatLong(positionMillis, "VideoPlayback.getCurrentVideoPositionMillis() returns a negative value: "));
            }
        }
    }
    
    /**
     * Registers a trigger by label and sets up how it will fire. Video-time triggers go to a
     * pending queue, and AdPlaybackInfo and ConfigItem triggers get a cue range. A non-skippable
     * trigger for the video now playing may fire at once. Checked failures are rethrown unchanged.
     */
    @Override
    public final void onLayoutEvent(final int n, final AdRenderable adRenderable, final AbstractAdSlot adSlot2, final AdLayout adLayout) {
        try {
            final Map triggerMap = this.registry.triggerMap;
            // Duplicate labels are rejected with code 12, the same code the base adapter uses.
            if (triggerMap.containsKey(adRenderable.getLabel())) {
                throw new TriggerException("Tried to register duplicate trigger: " + String.valueOf(adRenderable), 12);
            }
            // Video-time triggers skip the cue-range path. Each is prepared, added to its key's
            // queue (created on first use), and stored, and onProgress releases it later.
            if (adRenderable instanceof VideoTimeEventTrigger) {
                final VideoTimeEventTrigger videoTimeEventTrigger = (VideoTimeEventTrigger)adRenderable;
                videoTimeEventTrigger.prepare();
                ((Queue)Map$_EL.computeIfAbsent(this.pendingQueues, videoTimeEventTrigger.getQueueKey(), new TriggerQueueFunction())).add(videoTimeEventTrigger);
                triggerMap.put(videoTimeEventTrigger.getLabel(), new AdSlotEntry(n, videoTimeEventTrigger, adSlot2, adLayout));
                return;
            }
            // Every other trigger needs a playback context in the slot metadata, or registration
            // fails with code 21.
            if (!((MetadataBundle)adSlot2.getClientMetadata()).entries.containsKey(PlaybackContextKey.class)) {
                throw new TriggerException("Slot is required to have VideoPlayback in metadata to register trigger: " + String.valueOf(adRenderable), 21);
            }
            final AdSlotEntry adSlotEntry = new AdSlotEntry(n, adRenderable, adSlot2, adLayout);
            ImmutableTimeRange timeRange;
            boolean b;
            String id;
            // AdPlaybackInfo supplies the id, range and skippable flag. While the slot still has
            // ads to play, the range collapses to its start, so 2000–8000 becomes 2000–2000.
            if (adRenderable instanceof AdPlaybackInfo) {
                final AdPlaybackInfo adPlaybackInfo = (AdPlaybackInfo)adRenderable;
                id = adPlaybackInfo.getTrackingUrl();
                timeRange = adPlaybackInfo.getState();
                if (AdBreakUtils.hasAdsToPlay(adSlot2, this.experimentFlags)) {
                    timeRange = new ImmutableTimeRange(adPlaybackInfo.getState().startMillis, adPlaybackInfo.getState().startMillis);
                }
                b = adPlaybackInfo.isSkippable();
            }
            else {
                // ConfigItem triggers get Long.MAX_VALUE - 1 at both ends of the range, and any
                // other trigger type fails with code 4.
                if (!(adRenderable instanceof ConfigItem)) {
                    throw new TriggerException("Incorrect TriggerType: Tried to register trigger " + adRenderable.getPayload().name() + " in CueRangeTriggerAdapter", 4);
                }
                final ConfigItem configItem = (ConfigItem)adRenderable;
                id = configItem.getKey();
                timeRange = new ImmutableTimeRange(9223372036854775806L, 9223372036854775806L);
                b = configItem.isEnabled();
            }
            // The entry is stored before the cue range is registered.
            triggerMap.put(adRenderable.getLabel(), adSlotEntry);
            // Registers the range with this adapter as listener and the label as key. The mode
            // argument is 3 for entry index 8 and 2 otherwise, and registrar errors become a
            // TriggerException with the registrar's code.
            try {
                ((CueRangeRegistrar)this.actionProvider.get()).onBreakTimed(this, (PlaybackContext)adSlot2.getClientMetadata().getValueFor(PlaybackContextKey.class), timeRange.startMillis, timeRange.endMillis, 2, (n == 8) ? 3 : 2, adRenderable.getLabel());
            }
            catch (final AdBreakException ex5) {
                throw new TriggerException(ex5.toString(), ex5, ex5.errorCode);
            }
            // A non-skippable trigger whose id matches the video from the latest progress report
            // may fire immediately.
            if (!b && TextUtils.equals((CharSequence)this.currentVideoId, (CharSequence)id)) {
                // Starts from the playback context's position. It is replaced by the last progress
                // position unless this is a player-bytes AdPlaybackInfo entry at index 8 with W
                // set and Q clear, or position adjustment is enabled and Q is set.
                long positionMillis = ((PlaybackContext)adSlot2.getClientMetadata().getValueFor(PlaybackContextKey.class)).getPositionMillis();
                final long currentPositionMillis = this.currentPositionMillis;
                final AbstractAdSlot slot = adSlotEntry.slot;
                final boolean playerResponseW = ((MetadataBundle)slot.getClientMetadata()).entries.containsKey(PlayerResponseValue.class) && ((PlayerResponseModel)slot.getClientMetadata().getValueFor(PlayerResponseValue.class)).W();
                final boolean playerResponseQ = ((MetadataBundle)slot.getClientMetadata()).entries.containsKey(PlayerResponseValue.class) && ((PlayerResponseModel)slot.getClientMetadata().getValueFor(PlayerResponseValue.class)).Q();
                if (!playerResponseW || playerResponseQ || !(adSlotEntry.renderer instanceof AdPlaybackInfo) || adSlotEntry.index != 8 || ((SlotInfo)slot.getSlotInfo()).slotType != AdSlotType.SLOT_TYPE_PLAYER_BYTES) {
                    final boolean playerResponseQ2 = ((MetadataBundle)slot.getClientMetadata()).entries.containsKey(PlayerResponseValue.class) && ((PlayerResponseModel)slot.getClientMetadata().getValueFor(PlayerResponseValue.class)).Q();
                    final ConfigState experimentFlags = this.experimentFlags;
                    ServerConfig serverConfig;
                    if (experimentFlags != null) {
                        ConfigHolder configHolder;
                        if (experimentFlags.config == null) {
                            final bvkf configFuture = experimentFlags.configFuture;
                            final ConfigHolder empty = ConfigHolder.EMPTY;
                            final BlockingObserver resultHolderImpl = new FirstValueObserver();
                            try {
                                final SubscribeHook hook = ErrorReporter6.defaultRegistry;
                                configFuture.e(resultHolderImpl);
                            }
                            catch (final NullPointerException ex) {
                                throw ex;
                            }
                            catch (final Throwable t) {
                                Exceptions.throwIfFatal(t);
                                ErrorReporter6.onError(t);
                                final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                ex2.initCause(t);
                                throw ex2;
                            }
                            final Object result = resultHolderImpl.blockingGet();
                            if (result != null) {
                                configHolder = (ConfigHolder)result;
                            }
                            else {
                                configHolder = empty;
                            }
                        }
                        else {
                            configHolder = experimentFlags.config;
                        }
                        if (configHolder != null) {
                            ConfigHolder configHolder2;
                            if (experimentFlags.config == null) {
                                final bvkf configFuture2 = experimentFlags.configFuture;
                                final ConfigHolder empty2 = ConfigHolder.EMPTY;
                                final BlockingObserver resultHolderImpl2 = new FirstValueObserver();
                                try {
                                    final SubscribeHook hook2 = ErrorReporter6.defaultRegistry;
                                    configFuture2.e(resultHolderImpl2);
                                }
                                catch (final NullPointerException ex3) {
                                    throw ex3;
                                }
                                catch (final Throwable t2) {
                                    Exceptions.throwIfFatal(t2);
                                    ErrorReporter6.onError(t2);
                                    final NullPointerException ex4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    ex4.initCause(t2);
                                    throw ex4;
                                }
                                final Object result2 = resultHolderImpl2.blockingGet();
                                if (result2 != null) {
                                    configHolder2 = (ConfigHolder)result2;
                                }
                                else {
                                    configHolder2 = empty2;
                                }
                            }
                            else {
                                configHolder2 = experimentFlags.config;
                            }
                            serverConfig = configHolder2.serverConfig;
                            if (serverConfig == null) {
                                serverConfig = ServerConfig.DEFAULT;
                            }
                        }
                        else {
                            serverConfig = ServerConfig.DEFAULT;
                        }
                    }
                    else {
                        serverConfig = ServerConfig.DEFAULT;
                    }
                    if (!serverConfig.positionAdjustEnabled || !playerResponseQ2) {
                        positionMillis = currentPositionMillis;
                    }
                }
                // Both ends are inclusive: for a range of 2000–8000, positions 2000 and 8000 both
                // fire.
                if (timeRange.startMillis <= positionMillis && timeRange.endMillis >= positionMillis) {
                    final InjectProvider delegate = ((DelegatingProvider)this.playerProvider).delegate;
                    if (delegate == null) {
                        throw new IllegalStateException();
                    }
                    ((AdLayoutCallback)delegate.get()).onLayoutsReady(Arrays.asList(new AdSlotEntry[] { adSlotEntry }));
                }
            }
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public final void onAdComplete(final SequencerStageEvent sequencerStageEvent) {
    }
    
    @Override
    public final void onAdStart(final ComponentBindingEvent componentBindingEvent) {
    }
    
    @Override
    public final void onAdEvent(final String s, final int n) {
    }
    
    /**
     * Same negative-position logging as checkPositionValid, applied only for event code 6.
     */
    @Override
    public final void checkPositionOnEvent(final AbstractAdSlot adSlot2, final AdLayout adLayout, final int n) {
        if (n == 6) {
            if (((MetadataBundle)adSlot2.getClientMetadata()).entries.containsKey(PlaybackContextKey.class)) {
                final long positionMillis = ((PlaybackContext)adSlot2.getClientMetadata().getValueFor(PlaybackContextKey.class)).getPositionMillis();
                if (positionMillis < 0L) {
                    if (ControlFlowLog.isControlFlowLayer(adSlot2)) {
                        ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot2, adLayout, StringConcat.concatLong(positionMillis, "VideoPlayback.getCurrentVideoPositionMillis() returns a negative value: "));
                        return;
                    }
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot2, adLayout, StringConcat.concatLong(positionMillis, "VideoPlayback.getCurrentVideoPositionMillis() returns a negative value: "));
                }
            }
        }
    }
    
    @Override
    public final void onInterstitialState(final VideoStage state, final PlayerResponseModel playerResponseModel, final PlaybackContext playbackContext, final String s, final String s2) {
    }
    
    /**
     * An unknown label does nothing. Otherwise the cue range is released with the registrar. For a
     * video-time trigger, the whole queue under its key is dropped, including any other triggers
     * still waiting in it.
     */
    @Override
    public final void onLayoutRemoved(final AdRenderable adRenderable) {
        final AdSlotEntry adSlotEntry = (AdSlotEntry)this.registry.triggerMap.remove(adRenderable.getLabel());
        if (adSlotEntry != null) {
            ((CueRangeRegistrar)this.actionProvider.get()).onBreakLoaded((PlaybackContext)adSlotEntry.slot.getClientMetadata().getValueFor(PlaybackContextKey.class), adRenderable.getLabel());
            if (adRenderable instanceof VideoTimeEventTrigger) {
                this.pendingQueues.remove(((VideoTimeEventTrigger)adRenderable).getQueueKey());
            }
        }
    }
    
    @Override
    public final void onReset() {
    }
    
    @Override
    public final void onVideoIdChanged(final int n, final String s) {
    }
    
    /**
     * Only the new mode is kept; onWatchState reads it for the screen-mode check.
     */
    @Override
    public final void onLayoutChanged(final PlayerMode layoutState, final PlayerMode playerMode, final int n, final int n2) {
        this.layoutState = layoutState;
    }
    
    @Override
    public final void onWatchNextLoaded(final WatchNextResponseModel watchNextResponseModel, final String s, final PlayerResponseModel playerResponseModel) {
    }
    
    @Override
    public final void onAdSkip(final String s) {
    }
    
    // Rethrows checked exceptions from interface methods that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
