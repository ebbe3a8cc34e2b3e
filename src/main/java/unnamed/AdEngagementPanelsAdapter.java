/*
 * Turns a layout's engagement-panels extension into a PanelsRenderer and decides whether the slot
 * and the layout may be entered. loadRenderer registers the adapter with the panels manager, which
 * exitSlot undoes, and stores the renderer and its panel items. enterSlot uses that renderer
 * together with the playback timings to refuse entry while engagement is high. enterLayout decides
 * from the entry trigger and the server config whether the panel is shown. renderingState goes
 * from 1 to 2 or 3 on layout entry and to 4 on exit. Server config comes from adsConfig: its
 * cached config when there is one, otherwise the first value its loader delivers.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/** Handles panel lifecycle. */
public final class AdEngagementPanelsAdapter extends LayoutRenderingAdapter {
    /**
     * May be null. Every server-config lookup then falls back to ServerConfig.DEFAULT_INSTANCE.
     */
    private final LoadingConfigSource adsConfig;
    /**
     * Receives the rendering event that enterSlot sends when it blocks entry.
     */
    private final AdsClientEventReporter eventLogger;
    /**
     * Passed with adsConfig to PlaybackModalityChecks.isSupported in enterLayout.
     */
    private final PlaybackModalityStateSource experimentsHelper;
    /**
     * Its registeredPresenters collection holds this adapter from loadRenderer until exitSlot.
     */
    private final PanelsManager panelsManager;
    /**
     * Gives the timing window that enterSlot compares with the threshold. When it is null, the
     * check is skipped and entry is allowed.
     */
    private final PlaybackTimer playbackTimer;
    /**
     * Supplies the clock and the last timestamp used in enterSlot's end-time rule. A timestamp of
     * -1 means none has been recorded.
     */
    private final StateTracker blockTracker;
    /**
     * Values 1 to 4, logged as NOT_REQUESTED, REQUESTED, STARTED and STOPPED. It starts at 1.
     */
    private int renderingState;
    /**
     * The renderer's panel items, set by loadRenderer.
     */
    private List panelRenderers;
    /**
     * Null until loadRenderer finds the extension. While it is null, enterSlot reports an error
     * and refuses entry.
     */
    private PanelsRenderer panelsRenderer;
    /**
     * Set by each enterLayout call. When it is false, exitLayout logs a warning before reporting
     * exit.
     */
    private boolean shouldShowPanel;

    /**
     * Starts with no panel shown and renderingState 1. Nothing is registered until loadRenderer
     * runs.
     */
    public AdEngagementPanelsAdapter(AbstractAdSlot slot, AdLayout layout, LayoutManager layoutManager, PlaybackTimer playbackTimer, StateTracker blockTracker, LoadingConfigSource adsConfig, PanelsManager panelsManager, AdsClientEventReporter eventLogger, PlaybackModalityStateSource experimentsHelper) {
        super(slot, layout, layoutManager);
        this.shouldShowPanel = false;
        this.playbackTimer = playbackTimer;
        this.blockTracker = blockTracker;
        this.adsConfig = adsConfig;
        this.renderingState = 1;
        this.panelsManager = panelsManager;
        this.eventLogger = eventLogger;
        this.experimentsHelper = experimentsHelper;
    }

    /**
     * Registers this adapter with the panels manager before any check, so it stays registered even
     * when the renderer turns out to be missing.
     */
    @Override // unnamed.LayoutRenderingAdapter
    public final void loadRenderer() {
        ((AdSlotHost) this.panelsManager).registeredPresenters.add(this);
        Optional of = Optional.ofNullable(this.layout.getCompletePings().getMessage());
        if (true == of.isPresent()) {
            SettingsMessage settingsMessage = (SettingsMessage) of.get();
            CheckedExtension checkedExtension = GeneratedMessageLite.checkIsLite(AdEngagementPanelsExtensions.AD_ENGAGEMENT_PANELS);
            // Asking for an extension of a different message type throws IllegalArgumentException
            // here as well.
            if (checkedExtension.containingDefault != settingsMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (true != settingsMessage.extensions.hasExtension(checkedExtension.descriptor)) {
                of = Optional.empty();
            }
        }
        if (true == of.isPresent()) {
            SettingsMessage settingsMessage2 = (SettingsMessage) of.get();
            CheckedExtension checkedExtension2 = GeneratedMessageLite.checkIsLite(AdEngagementPanelsExtensions.AD_ENGAGEMENT_PANELS);
            if (checkedExtension2.containingDefault != settingsMessage2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Looks the extension value up in the message's extension fields, parsing it lazily if needed.
            ExtensionFieldSet extensionSet = settingsMessage2.extensions;
            ExtensionDescriptor descriptor = checkedExtension2.descriptor;
            ExtensionFieldMap fieldMap = extensionSet.fields;
            // The map is prepared unless it is ready or frozen. The value is null when indexOf
            // finds no entry.
            if (!fieldMap.ready && !fieldMap.frozen) {
                fieldMap.prepare();
            }
            int index = fieldMap.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                value = ((ExtensionFieldEntry) fieldMap.entries[index]).value;
            } else {
                value = null;
            }
            // A lazy value resolves to its parsed form, or to its fallback when parsing fails.
            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidProtocolBufferException parseException) {
                    byte sourceFlag = lazyValue.source.flag;
                    value = lazyValue.fallback;
                }
            }
            // With no stored value, the extension's default PanelsRenderer is used.
            of = Optional.ofNullable((PanelsRenderer) (value == null ? checkedExtension2.defaultValue : checkedExtension2.fromStoredValue(value)));
        }
        // A missing extension only logs a warning and returns, leaving panelsRenderer null for
        // enterSlot to report.
        if (of.isEmpty()) {
            this.layoutManager.warn("AdEngagementPanelsRenderer is not present in the layout server rendering content.");
            return;
        }
        PanelsRenderer panelsRenderer = (PanelsRenderer) of.get();
        this.panelsRenderer = panelsRenderer;
        List list = panelsRenderer.panelItems;
        this.panelRenderers = list;
        // An empty panel list only logs a warning. panelsRenderer is already set at this point, so
        // enterSlot can still go ahead.
        if (list.isEmpty()) {
            this.layoutManager.warn("AdEngagementPanelsList is empty in the layout server rendering content.");
            return;
        }
        List list2 = this.panelRenderers;
        AbstractAdSlot adSlot = this.slot;
        LoadingConfigSource configHolder = this.adsConfig;
        // The slot ID is read once and added to every missing-ID log in the loop.
        String slotId = adSlot.getSlotId();
        ArrayList arrayList = new ArrayList();
        Iterator it = list2.iterator();
        // For each panel item, tag 138681066 selects an EngagementPanelRenderer; any other tag
        // leaves it null. The panel ID is then taken only when idCase is 1.
        while (it.hasNext()) {
            PanelItem panelItem = (PanelItem) it.next();
            EngagementPanelRenderer engagementPanelRenderer = null;
            if (panelItem.tag == 138681066) {
                if (panelItem.tag == 138681066) {
                    engagementPanelRenderer = (EngagementPanelRenderer) panelItem.value;
                } else {
                    engagementPanelRenderer = EngagementPanelRenderer.DEFAULT_INSTANCE;
                }
            }
            String str = null;
            if (engagementPanelRenderer != null) {
                int i = engagementPanelRenderer.idCase;
                if (i == 1) {
                    if (i == 1) {
                        str = (String) engagementPanelRenderer.panelIdValue;
                    } else {
                        str = "";
                    }
                }
                // A panel renderer whose idCase is not 1 is logged here, and then logged again
                // below as a missing ID.
                if (str == null) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                            "[Control flow] [BelowPlayerImmersiveRenderingAdapter] Ad engagement panel has no panel ID.");
                    str = null;
                }
            }
            // TextUtils.isEmpty treats null and "" alike. Items without a panel renderer, and
            // panel renderers without an ID, are logged with the slot ID and skipped.
            if (TextUtils.isEmpty(str)) {
                String concat = "[BelowPlayerImmersiveRenderingAdapter] Missing panel ID for ads engagement panel. Slot id: ".concat(slotId);
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(concat));
                continue;
            }
            // Server config lookup: the default instance when adsConfig is null. Otherwise the
            // cached config is used, or the first value delivered to a FirstValueObserver
            // subscribed to configFuture, with ConfigWrapper.DEFAULT when that value is null.
            ServerConfig serverConfig = ServerConfig.DEFAULT_INSTANCE;
            if (configHolder != null) {
                ConfigWrapper configWrapper;
                if (configHolder.config == null) {
                    bvkf configLoader = configHolder.configFuture;
                    ConfigWrapper configWrapper2 = ConfigWrapper.DEFAULT;
                    BlockingObserver resultHolderImpl = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.HOOK;
                        configLoader.e(resultHolderImpl);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    configWrapper = (ConfigWrapper) resultHolderImpl.getValue();
                    if (configWrapper == null) {
                        configWrapper = configWrapper2;
                    }
                } else {
                    configWrapper = configHolder.config;
                }
                if (configWrapper != null) {
                    // The config is resolved a second time in the same way before serverConfig is
                    // read from it.
                    if (configHolder.config == null) {
                        bvkf configLoader2 = configHolder.configFuture;
                        ConfigWrapper configWrapper3 = ConfigWrapper.DEFAULT;
                        BlockingObserver resultHolderImpl2 = new FirstValueObserver();
                        try {
                            SubscribeHook hook2 = ErrorReporter6.HOOK;
                            configLoader2.e(resultHolderImpl2);
                        } catch (NullPointerException e2) {
                            throw e2;
                        } catch (Throwable th2) {
                            Exceptions.throwIfFatal(th2);
                            ErrorReporter6.onError(th2);
                            NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException2.initCause(th2);
                            throw nullPointerException2;
                        }
                        configWrapper = (ConfigWrapper) resultHolderImpl2.getValue();
                        if (configWrapper == null) {
                            configWrapper = configWrapper3;
                        }
                    } else {
                        configWrapper = configHolder.config;
                    }
                    // A null serverConfig is replaced by the default instance, so the flag read
                    // below never sees null.
                    serverConfig = configWrapper.serverConfig;
                    if (serverConfig == null) {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                }
            }
            // With skipHidden set, items whose panel renderer has the 67108864 flag bit set are
            // left out. Every other item with an ID is collected.
            if (serverConfig.skipHidden) {
                int tag = panelItem.tag;
                if (tag == 138681066 && ((tag == 138681066 ? (EngagementPanelRenderer) panelItem.value : EngagementPanelRenderer.DEFAULT_INSTANCE).flags & 67108864) != 0) {
                    continue;
                }
            }
            arrayList.add(str);
        }
    }

    @Override // unnamed.LayoutRenderingAdapter
    public final void enterLayout() {
        AbstractAdSlot adSlot = this.slot;
        // Only entry triggers with mode 12 or 17 count. When one is present, the panel is not
        // shown and the server config is never read.
        Optional entryServerTrigger = adSlot.getEntryServerTrigger();
        Optional optional = entryServerTrigger;
        if (true == entryServerTrigger.isPresent()) {
            int i = ((MainMessage) entryServerTrigger.get()).mode;
            if (i != 12 && i != 17) {
                optional = Optional.empty();
            }
        }
        boolean z = false;
        if (optional.isEmpty()) {
            LoadingConfigSource configHolder = this.adsConfig;
            // Resolves the server config exactly as loadRenderer does.
            PlaybackModalityStateSource playbackModalityStateSource = this.experimentsHelper;
            ServerConfig serverConfig = ServerConfig.DEFAULT_INSTANCE;
            if (configHolder != null) {
                ConfigWrapper configWrapper;
                if (configHolder.config == null) {
                    bvkf configLoader = configHolder.configFuture;
                    ConfigWrapper configWrapper2 = ConfigWrapper.DEFAULT;
                    BlockingObserver resultHolderImpl = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.HOOK;
                        configLoader.e(resultHolderImpl);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    configWrapper = (ConfigWrapper) resultHolderImpl.getValue();
                    if (configWrapper == null) {
                        configWrapper = configWrapper2;
                    }
                } else {
                    configWrapper = configHolder.config;
                }
                if (configWrapper != null) {
                    if (configHolder.config == null) {
                        bvkf configLoader2 = configHolder.configFuture;
                        ConfigWrapper configWrapper3 = ConfigWrapper.DEFAULT;
                        BlockingObserver resultHolderImpl2 = new FirstValueObserver();
                        try {
                            SubscribeHook hook2 = ErrorReporter6.HOOK;
                            configLoader2.e(resultHolderImpl2);
                        } catch (NullPointerException e2) {
                            throw e2;
                        } catch (Throwable th2) {
                            Exceptions.throwIfFatal(th2);
                            ErrorReporter6.onError(th2);
                            NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException2.initCause(th2);
                            throw nullPointerException2;
                        }
                        configWrapper = (ConfigWrapper) resultHolderImpl2.getValue();
                        if (configWrapper == null) {
                            configWrapper = configWrapper3;
                        }
                    } else {
                        configWrapper = configHolder.config;
                    }
                    serverConfig = configWrapper.serverConfig;
                    if (serverConfig == null) {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                }
            }
            // Without such a trigger, the panel is shown only when flagEnabled is set and
            // PlaybackModalityChecks.isSupported accepts the config source and the modality state.
            if (serverConfig.flagEnabled && PlaybackModalityChecks.isSupported(configHolder, playbackModalityStateSource)) {
                z = true;
            }
        }
        this.shouldShowPanel = z;
        // Showing the panel sets state 3 and reports layout entered. Otherwise the state becomes 2
        // and no entry is reported.
        if (z) {
            this.renderingState = 3;
            this.layoutManager.notifyLayoutEntered(adSlot, this.layout);
            return;
        }
        this.renderingState = 2;
    }

    @Override // unnamed.LayoutRenderingAdapter
    public final void exitLayout(int i) {
        // When no panel was shown, the current state name is logged; any value outside 1 to 4 is
        // logged as "null".
        if (!this.shouldShowPanel) {
            AbstractAdSlot adSlot = this.slot;
            AdLayout adLayout = this.layout;
            String str = "null";
            switch (this.renderingState) {
                case 1:
                    str = "NOT_REQUESTED";
                    break;
                case 2:
                    str = "REQUESTED";
                    break;
                case 3:
                    str = "STARTED";
                    break;
                case 4:
                    str = "STOPPED";
                    break;
            }
            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot, adLayout, StringConcat.concatMiddle(str, "[BelowPlayerImmersiveRenderingAdapter#onLayoutExitRequested]No adsEngagementPanelApi available in renderingState: ", ". Not clearing any panel, just reporting layout exited."));
        }
        // Exit always sets state 4 and reports the exit with its reason, whether or not the panel
        // was shown.
        this.renderingState = 4;
        this.layoutManager.notifyLayoutExited(this.slot, this.layout, i);
    }

    @Override // unnamed.LayoutRenderingAdapter
    public final void enterSlot() {
        PanelsRenderer panelsRenderer = this.panelsRenderer;
        // A missing renderer is logged at WARNING for control-flow-layer slots and at ERROR
        // otherwise. It then reports error 3 with 7 and returns without reporting slot entry.
        if (panelsRenderer == null) {
            AbstractAdSlot adSlot = this.slot;
            AdLayout adLayout = this.layout;
            if (ControlFlowLog.isControlFlowLayer(adSlot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot, adLayout, "[BelowPlayerImmersiveRenderingAdapter#onSlotEnterRequested] adEngagementPanelsRenderer is null");
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot, adLayout, "[BelowPlayerImmersiveRenderingAdapter#onSlotEnterRequested] adEngagementPanelsRenderer is null");
            }
            this.layoutManager.reportError(adSlot, adLayout, new AdErrorInfo("AdEngagementPanelsRenderer is null in onSlotEnterRequested", 3), 7);
            return;
        }
        // Leaving this block by break, or skipping its checks because the renderer is disabled,
        // the timer is null or there are no timings, leads to normal slot entry. Reaching the
        // event report at its end blocks entry.
        checkEntry:
        {
            if (panelsRenderer.enabled) {
                PlaybackTimer playbackTimer = this.playbackTimer;
                if (playbackTimer != null) {
                    // Without a timing window there is nothing to compare, so entry is allowed.
                    TimingWindow timings = playbackTimer.getTimings();
                    if (timings != null) {
                        long offsetMs = timings.getOffsetMs();
                        long durationMs = timings.getDurationMs();
                        long endMs = timings.getEndMs();
                        // min is the smallest of offset, duration and end time, and whichever of
                        // them equals min picks the rule below. Example: offset 1000, duration
                        // 5000 and end 8000 give min 1000, which equals the offset.
                        long min = Math.min(offsetMs, Math.min(durationMs, endMs));
                        LoadingConfigSource configHolder = this.adsConfig;
                        ServerConfig serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        if (configHolder != null) {
                            ConfigWrapper configWrapper;
                            if (configHolder.config == null) {
                                bvkf configLoader = configHolder.configFuture;
                                ConfigWrapper configWrapper2 = ConfigWrapper.DEFAULT;
                                BlockingObserver resultHolderImpl = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.HOOK;
                                    configLoader.e(resultHolderImpl);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable th) {
                                    Exceptions.throwIfFatal(th);
                                    ErrorReporter6.onError(th);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException.initCause(th);
                                    throw nullPointerException;
                                }
                                configWrapper = (ConfigWrapper) resultHolderImpl.getValue();
                                if (configWrapper == null) {
                                    configWrapper = configWrapper2;
                                }
                            } else {
                                configWrapper = configHolder.config;
                            }
                            if (configWrapper != null) {
                                if (configHolder.config == null) {
                                    bvkf configLoader2 = configHolder.configFuture;
                                    ConfigWrapper configWrapper3 = ConfigWrapper.DEFAULT;
                                    BlockingObserver resultHolderImpl2 = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook2 = ErrorReporter6.HOOK;
                                        configLoader2.e(resultHolderImpl2);
                                    } catch (NullPointerException e2) {
                                        throw e2;
                                    } catch (Throwable th2) {
                                        Exceptions.throwIfFatal(th2);
                                        ErrorReporter6.onError(th2);
                                        NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        nullPointerException2.initCause(th2);
                                        throw nullPointerException2;
                                    }
                                    configWrapper = (ConfigWrapper) resultHolderImpl2.getValue();
                                    if (configWrapper == null) {
                                        configWrapper = configWrapper3;
                                    }
                                } else {
                                    configWrapper = configHolder.config;
                                }
                                serverConfig = configWrapper.serverConfig;
                                if (serverConfig == null) {
                                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                                }
                            }
                        }
                        // The threshold defaults to 3000 and is replaced by thresholdMs only when
                        // bit 1 of bits is set.
                        long j = 3000;
                        if (serverConfig != null && (serverConfig.bits & 1) != 0) {
                            j = serverConfig.thresholdMs;
                        }
                        // Entry is allowed only when no high-engagement condition is met.
                        if ((min != offsetMs || min >= j) && (min != durationMs || min >= j)) {
                            // Entry is blocked when min is the offset or the duration and is below
                            // the threshold; with threshold 3000, an offset of 1000 blocks.
                            // Otherwise, a min that is not the end time allows entry.
                            if (min != endMs) {
                                break checkEntry;
                            }
                            // When min is the end time, entry is blocked only if the time since
                            // the tracker's timestamp is at least startMs. With no timestamp, the
                            // elapsed time is -1. Example: now 10000, timestamp 4000 and startMs
                            // 5000 give 6000, which blocks.
                            long startMs = timings.getStartMs();
                            StateTracker stateTracker = this.blockTracker;
                            long j2 = -1;
                            long now = stateTracker.clock.now();
                            if (stateTracker.timestamp != -1) {
                                j2 = now - stateTracker.timestamp;
                            }
                            if (j2 < startMs) {
                                break checkEntry;
                            }
                        }
                        // A blocked entry first sends a RENDERING_EVENT_TYPE_AD_ENTRY_BLOCKED
                        // event, then reports error 119 with 7, and returns without reporting slot
                        // entry.
                        AdsClientEventReporter adsClientEventReporter = this.eventLogger;
                        RenderingEventBuilder eventBuilder = (RenderingEventBuilder) RenderingEvent.DEFAULT_INSTANCE.createBuilder();
                        RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_AD_ENTRY_BLOCKED;
                        eventBuilder.copyOnWrite();
                        RenderingEvent renderingEvent = (RenderingEvent) eventBuilder.instance;
                        renderingEvent.eventType = eventType.number;
                        // Bit 1 of bitField marks the event type as set.
                        renderingEvent.bitField |= 1;
                        EntryBlockedInfoBuilder blockedInfoBuilder = (EntryBlockedInfoBuilder) EntryBlockedInfo.DEFAULT_INSTANCE.createBuilder();
                        blockedInfoBuilder.copyOnWrite();
                        EntryBlockedInfo blockedInfo = (EntryBlockedInfo) blockedInfoBuilder.instance;
                        // The blocked info carries reason 1 with its presence bit. It is attached
                        // as the event payload with payload case 15.
                        blockedInfo.reason = 1;
                        blockedInfo.bitField |= 1;
                        eventBuilder.copyOnWrite();
                        RenderingEvent renderingEvent2 = (RenderingEvent) eventBuilder.instance;
                        EntryBlockedInfo builtBlockedInfo = (EntryBlockedInfo) blockedInfoBuilder.build();
                        builtBlockedInfo.getClass();
                        renderingEvent2.payload = builtBlockedInfo;
                        renderingEvent2.payloadCase = 15;
                        RenderingEvent builtEvent = (RenderingEvent) eventBuilder.build();
                        AbstractAdSlot adSlot = this.slot;
                        AdLayout adLayout = this.layout;
                        adsClientEventReporter.reportRenderingEvent(builtEvent, null, adSlot, adLayout);
                        this.layoutManager.reportError(adSlot, adLayout,
                                new AdErrorInfo("Blocked layout entry when engagement panel is in state of high engagement",
                                119), 7);
                        return;
                    }
                }
            }
        }
        Iterator it = panelsRenderer.panelEntries.iterator();
        while (it.hasNext()) {
            String panelId = ((PanelEntry) it.next()).panelId;
        }
        // Allowed entry is reported the same way as in the base adapter's enterSlot.
        this.layoutManager.notifySlotEntered(this.slot);
    }

    /**
     * Removes the registration made in loadRenderer, whether or not a renderer was found.
     */
    @Override // unnamed.LayoutRenderingAdapter
    public final void exitSlot() {
        ((AdSlotHost) this.panelsManager).registeredPresenters.remove(this);
    }
}
