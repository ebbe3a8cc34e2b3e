/*
 * Reads an ad-break renderer from a layout's rendering-content extension, then on layout entry
 * asks the fetcher for that ad break. For the section-list ads config opportunity on the home
 * feed, the fetch sends the request ID with a ClientInfo built from the slot's feed ID and its
 * recorded engagement cue; every other case sends the request ID alone. loadRenderer must run
 * first, because enterLayout needs the adBreakRenderer it stores. The pending fetch is kept so
 * exitLayout can cancel it. The layout manager is told of entry as soon as the callback is
 * attached, without waiting for the fetch to finish.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/** Requests the ad break for a layout and reports the layout lifecycle. */
public final class AdBreakLayoutAdapter extends LayoutRenderingAdapter {
    public final AdSlotEventSink adBreakCallback;
    public final AdBreakRenderer renderCallbacks;
    private final AdBreakFetcher adBreakRequester;
    private final FeedEngagementStore feedEngagementStore;
    private final Executor executor;
    private final boolean isHomeFeed;
    private final OpportunityType opportunityType;
    /**
     * Set only by loadRenderer when the extension is present. While it is null, enterLayout logs
     * an error and returns.
     */
    AdBreakRendererProto adBreakRenderer;
    /**
     * Holds the latest future from either fetch path, so exitLayout can cancel it while it is
     * still running.
     */
    private ListenableFuture pendingFuture;

    /**
     * Only stores its collaborators; no lookup or fetch happens until the lifecycle methods are
     * called.
     */
    public AdBreakLayoutAdapter(AbstractAdSlot slot, AdLayout layout, LayoutManager layoutManager, AdBreakFetcher adBreakRequester, AdBreakRenderer renderCallbacks, AdSlotEventSink adBreakCallback, Executor executor, FeedEngagementStore feedEngagementStore, OpportunityType opportunityType, boolean isHomeFeed) {
        super(slot, layout, layoutManager);
        this.adBreakRequester = adBreakRequester;
        this.renderCallbacks = renderCallbacks;
        this.adBreakCallback = adBreakCallback;
        this.executor = executor;
        this.feedEngagementStore = feedEngagementStore;
        this.opportunityType = opportunityType;
        this.isHomeFeed = isHomeFeed;
    }

    @Override // unnamed.LayoutRenderingAdapter
    public final void loadRenderer() {
        // The complete-pings message may be null. Wrapping it in an Optional lets an absent
        // message and an absent extension end in the same warning below.
        Optional of = Optional.ofNullable(layout.getCompletePings().getMessage());
        if (true == of.isPresent()) {
            SettingsMessage settingsMessage = (SettingsMessage) of.get();
            CheckedExtension checkedExtension = GeneratedMessageLite.checkIsLite(AdBreakExtensions.AD_BREAK_RENDERER);
            // The extension must belong to this message type. A mismatch throws
            // IllegalArgumentException instead of being treated as absent.
            if (checkedExtension.containingDefault != settingsMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (true != settingsMessage.extensions.hasExtension(checkedExtension.descriptor)) {
                of = Optional.empty();
            }
        }
        if (true == of.isPresent()) {
            SettingsMessage settingsMessage2 = (SettingsMessage) of.get();
            CheckedExtension checkedExtension2 = GeneratedMessageLite.checkIsLite(AdBreakExtensions.AD_BREAK_RENDERER);
            if (checkedExtension2.containingDefault != settingsMessage2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Looks the extension value up in the message's extension fields, parsing it lazily if needed.
            ExtensionFieldSet extensionSet = settingsMessage2.extensions;
            ExtensionDescriptor descriptor = checkedExtension2.descriptor;
            ExtensionFieldMap fieldMap = extensionSet.fields;
            // The field map is prepared before the lookup unless it is already ready or frozen. A
            // negative index means no entry, so the value is null.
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
            // A lazily stored value is replaced by its parsed value. If parsing fails, its
            // fallback is used instead.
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
            // A null value gives the extension's default value; otherwise the stored value is
            // converted to an AdBreakRendererProto.
            of = Optional.ofNullable((AdBreakRendererProto) (value == null ? checkedExtension2.defaultValue : checkedExtension2.fromStoredValue(value)));
        }
        // A missing renderer only logs a warning, and the field keeps whatever it held before
        // (null on the first call).
        if (of.isEmpty()) {
            layoutManager.warn("AdBreakRenderer is not present in the layout server rendering content.");
        } else {
            this.adBreakRenderer = (AdBreakRendererProto) of.get();
        }
    }

    @Override // unnamed.LayoutRenderingAdapter
    public final void enterLayout() {
        AdBreakRendererProto adBreakRenderer = this.adBreakRenderer;
        if (adBreakRenderer == null) {
            AbstractAdSlot adSlot = this.slot;
            ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, adSlot, "AdBreakRenderer is null onLayoutEnterRequested.");
            return;
        }
        OpportunityType opportunityType = this.opportunityType;
        String str = adBreakRenderer.requestId;
        // Only this opportunity type on the home feed takes the feed-engagement path. Every other
        // combination falls through to the plain fetch by request ID at the end.
        if (opportunityType == OpportunityType.OPPORTUNITY_TYPE_SECTION_LIST_ADS_CONFIG_RECEIVED && this.isHomeFeed) {
            AbstractAdSlot adSlot3 = this.slot;
            Optional entryServerTrigger = adSlot3.getEntryServerTrigger();
            // Only an entry trigger with mode 55 carries a FeedItemEngagementTrigger; a trigger
            // with any other mode counts as absent.
            if (true == entryServerTrigger.isPresent() && ((MainMessage) entryServerTrigger.get()).mode != 55) {
                entryServerTrigger = Optional.empty();
            }
            if (true == entryServerTrigger.isPresent()) {
                MainMessage mainMessage = (MainMessage) entryServerTrigger.get();
                entryServerTrigger = Optional.ofNullable((mainMessage.mode == 55 ? (FeedItemEngagementTrigger) mainMessage.trigger : FeedItemEngagementTrigger.DEFAULT_INSTANCE).feedId);
            }
            final String str2 = (String) entryServerTrigger.orElse("");
            // A missing trigger and an empty feed ID both end here. Error 104 is reported, no
            // fetch starts, and the layout is never reported as entered.
            if (str2.isEmpty()) {
                ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, adSlot3, "Feed ID missing for the Home ad break request.");
                this.layoutManager.reportError(adSlot3, this.layout, new AdErrorInfo("Feed ID missing for the Home ad break request.", 104), 10);
                return;
            }
            // The cue recorded for this feed ID supplies the label sent as the token. With no cue,
            // the request is dropped in the same way.
            Optional cue = this.feedEngagementStore.getCue(str2);
            if (cue.isEmpty()) {
                ControlFlowLog.logControlFlow(ECatcherLog$Level.ERROR, adSlot3, "No feed engagement recorded for the Home ad break request.");
                this.layoutManager.reportError(adSlot3, this.layout, new AdErrorInfo("No feed engagement recorded for the Home ad break request.", 104), 10);
                return;
            }
            ClientInfoBuilder createBuilder = (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.createBuilder();
            createBuilder.copyOnWrite();
            ClientInfo clientInfo = (ClientInfo) createBuilder.instance;
            str2.getClass();
            // Each value is stored together with its presence bit in port: 1 for host (the feed
            // ID) and 8 for token (the cue label). With both set, port is 9.
            clientInfo.port |= 1;
            clientInfo.host = str2;
            String label = ((Labelled) cue.get()).getLabel();
            createBuilder.copyOnWrite();
            ClientInfo clientInfo2 = (ClientInfo) createBuilder.instance;
            // Throws NullPointerException if the cue's label is null, before anything is built or
            // fetched.
            label.getClass();
            clientInfo2.port |= 8;
            clientInfo2.token = label;
            ClientInfo clientInfo3 = (ClientInfo) createBuilder.build();
            ListenableFuture fetchAdBreak = this.adBreakRequester.fetchAdBreak(str, clientInfo3);
            this.pendingFuture = fetchAdBreak;
            HomeAdBreakCallback homeAdBreakCallback = new HomeAdBreakCallback(this);
            long j = TaskWrapper.ID;
            // The callback is wrapped in the current trace span. If there is no span, or only the
            // no-op span, a new root span is created first.
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan traceSpan = traceState.currentSpan;
            if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                traceSpan = RootTrace.createRoot(traceState);
            }
            TracedFutureCallback chainedListenableTask = new TracedFutureCallback(traceSpan, homeAdBreakCallback);
            Executor executor = this.executor;
            // The callback runs on the injected executor once the fetch completes. Entry is
            // reported right away rather than when the result arrives.
            Futures.addCallback(fetchAdBreak, chainedListenableTask, executor);
            this.layoutManager.notifyLayoutEntered(adSlot3, this.layout);
            return;
        }
        // Default path: fetch the ad break by the renderer's request ID alone.
        ListenableFuture fetchAdBreakById = this.adBreakRequester.fetchAdBreakById(str);
        this.pendingFuture = fetchAdBreakById;
        ShortsAdBreakCallback shortsAdBreakCallback = new ShortsAdBreakCallback(this);
        Executor executor2 = this.executor;
        Futures.addCallback(fetchAdBreakById, shortsAdBreakCallback, executor2);
        this.layoutManager.notifyLayoutEntered(this.slot, this.layout);
    }

    @Override // unnamed.LayoutRenderingAdapter
    public final void exitLayout(int i) {
        ListenableFuture listenableFuture = this.pendingFuture;
        // Only an unfinished fetch is cancelled, and cancel(false) does not interrupt a task that
        // is already running. Exit is reported with the same reason code in every case.
        if (listenableFuture != null && !listenableFuture.isDone()) {
            AbstractAdSlot adSlot = this.slot;
            ControlFlowLog.logControlFlow(ECatcherLog$Level.WARNING, adSlot, StringConcat.concatInt(i, "Cancelling AdBreakResponseFuture. layoutExitReason: "));
            this.pendingFuture.cancel(false);
        }
        this.layoutManager.notifyLayoutExited(this.slot, this.layout, i);
    }
}
