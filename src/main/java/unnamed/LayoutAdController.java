/*
 * Turns entered media ad layouts into ad opportunities and builds follow-on ad slots from a media
 * ad. onLayoutEntered takes a content string and a player response from slot metadata first, then
 * from layout metadata. For manager layer 4 it dispatches a layout-entered opportunity carrying a
 * remote video ad; otherwise it starts a MediaAdLoader load, records the layout id, listens on the
 * load future and dispatches the same opportunity with that future. lastLayoutId is the only
 * mutable state: onLayoutEntered skips a media layout whose id equals it, and onLayoutExited
 * resets it to empty. Each add method appends at most one ImmutableAdSlot to the caller's list,
 * using ids from an AdBreakFactory and, in three of the four, server config flags read through
 * that factory's cache.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class LayoutAdController implements LayoutLifecycleListener, CueActivationListener {
    /**
     * Id of the media layout most recently handled on the load path of onLayoutEntered, or empty
     * when none is recorded. A media layout whose id equals this value is ignored on entry, so one
     * layout cannot start a second load while it stays recorded. onLayoutExited clears it only for
     * the matching id, and the remote-ad path never sets it.
     */
    public String lastLayoutId = "";
    /**
     * Read only through its DelegatingProvider delegate, which must be set before a media layout
     * is entered. The delegate's get result is cast to OpportunityDispatcher, so a null delegate
     * throws IllegalStateException and an object of another type throws ClassCastException.
     */
    public final Provider layoutListenerProvider;
    /**
     * Starts the media ad load in onLayoutEntered. The returned future is watched by a
     * MediaAdLoadListener and is also handed to the dispatch callback, so both see the same load.
     */
    public final MediaAdLoader adLoader;
    public final Provider slotDataProviderA;
    /**
     * Each add method gets an AdBreakFactory from this provider. Its
     * foregroundNotificationProvider generates the slot id and every trigger id, and its
     * configCache supplies the server config flags that decide which optional triggers are added.
     */
    public final Provider slotDataProvider;
    public final Provider triggerProviderA;
    /**
     * Slot types this controller may build. Each add method checks its own slot type here first
     * and returns without touching the list when that type is absent.
     */
    public final ImmutableItemSet enabledSlots;
    public final Provider triggerProviderB;
    public final Provider playerStateProvider;
    public final LoadingConfigSource slotConfigCache;
    public final ConfigHolder layoutDataProvider;
    /**
     * Runs the MediaAdLoadListener attached to the load future in onLayoutEntered.
     */
    private final Executor executor;

    /**
     * Stores every collaborator exactly as given. No argument is checked, so a null only shows up
     * when a method first uses that collaborator.
     */
    public LayoutAdController(Provider layoutListenerProvider, MediaAdLoader adLoader, Provider slotDataProviderA, Provider slotDataProvider, Provider triggerProviderA, ImmutableItemSet enabledSlots, LoadingConfigSource slotConfigCache, ConfigHolder layoutDataProvider, Provider triggerProviderB, Provider playerStateProvider, Executor executor) {
        this.layoutListenerProvider = layoutListenerProvider;
        this.adLoader = adLoader;
        this.slotDataProviderA = slotDataProviderA;
        this.slotDataProvider = slotDataProvider;
        this.triggerProviderA = triggerProviderA;
        this.enabledSlots = enabledSlots;
        this.triggerProviderB = triggerProviderB;
        this.playerStateProvider = playerStateProvider;
        this.slotConfigCache = slotConfigCache;
        this.layoutDataProvider = layoutDataProvider;
        this.executor = executor;
    }

    /**
     * Handles only media layouts whose id differs from lastLayoutId. Example: on the load path,
     * entering layout "L1" sets lastLayoutId to "L1"; a second entry of "L1" returns at once until
     * onLayoutExited for "L1" resets it to "". The content string falls back to "" and the player
     * response to null when neither the slot nor the layout metadata holds them.
     */
    @Override
    public final void onLayoutEntered(AbstractAdSlot slot, AdLayout layout) {
        // Passes an empty class list, while the add methods list the metadata classes they later
        // read without a presence check.
        if (layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[0])) && !TextUtils.equals(layout.getLayoutId(), this.lastLayoutId)) {
            PlayerResponseModel playerResponse;
            String slotTypeValue = "";
            // Slot metadata wins over layout metadata for both lookups below. The casts to
            // ClientMetadataImpl throw ClassCastException if the metadata has another
            // implementation.
            if (((ClientMetadataImpl) slot.getClientMetadata()).values.containsKey(StringValueC.class)) {
                slotTypeValue = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
            } else if (((ClientMetadataImpl) layout.getClientMetadata()).values.containsKey(StringValueC.class)) {
                slotTypeValue = (String) layout.getClientMetadata().getValueFor(StringValueC.class);
            }
            // With neither source holding a player response, null is carried into the ad state
            // built for the dispatch.
            if (((ClientMetadataImpl) slot.getClientMetadata()).values.containsKey(PlayerResponseValue.class)) {
                playerResponse = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
            } else if (((ClientMetadataImpl) layout.getClientMetadata()).values.containsKey(PlayerResponseValue.class)) {
                playerResponse = (PlayerResponseModel) layout.getClientMetadata().getValueFor(PlayerResponseValue.class);
            } else {
                playerResponse = null;
            }

            // Manager layer 4 takes the remote ad path: it dispatches without loading and without
            // touching lastLayoutId. If the layout has no RemoteVideoAdValue, the method ends with
            // nothing done, so a repeated entry of that layout is not suppressed.
            if (slot.getManagerLayer() == 4) {
                if (((ClientMetadataImpl) layout.getClientMetadata()).values.containsKey(RemoteVideoAdValue.class)) {
                    RemoteVideoAd model = (RemoteVideoAd) layout.getClientMetadata().getValueFor(RemoteVideoAdValue.class);
                    // Dispatch to delegate immediately
                    ScopedProvider delegate = ((DelegatingProvider) layoutListenerProvider).delegate;
                    // A missing delegate aborts here before anything is dispatched; on this path
                    // no other state has changed yet.
                    if (delegate == null) {
                        throw new IllegalStateException();
                    }
                    // The dispatcher is fetched from the delegate on each entry rather than kept
                    // in a field.
                    OpportunityDispatcher dispatcher = (OpportunityDispatcher) delegate.get();
                    OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_PLAYER_BYTES_MEDIA_LAYOUT_ENTERED;
                    AdStateFactory stateFactory = AdStateFactory.INSTANCE;
                    // The ad state carries the content string, the player response (possibly null)
                    // and false; the playback context is built from an empty string.
                    AdContextWrapper adContext = new AdContextWrapper(AdStateFactory.create(slotTypeValue, playerResponse, false), new AdVideoPlaybackContextModel(""));
                    // The callback receives the controller, slot, layout and remote ad, so any
                    // follow-up work runs against this same slot and layout.
                    dispatcher.dispatch(opportunityType, adContext, new RemoteAdDispatchCallback(this, slot, layout, model));
                    return;
                }
            } else {
                MediaAd inputAd;
                // MediaAdValueB is preferred over MediaAdValue. With neither present the method
                // returns before any load starts, leaving lastLayoutId unchanged so a later entry
                // of the same layout is tried again.
                if (((ClientMetadataImpl) layout.getClientMetadata()).values.containsKey(MediaAdValueB.class)) {
                    inputAd = (MediaAd) layout.getClientMetadata().getValueFor(MediaAdValueB.class);
                } else {
                    if (!((ClientMetadataImpl) layout.getClientMetadata()).values.containsKey(MediaAdValue.class)) {
                        return;
                    }
                    inputAd = (MediaAd) layout.getClientMetadata().getValueFor(MediaAdValue.class);
                }

                // The load starts before lastLayoutId is set and before the dispatch, so the
                // future already exists when both the listener and the callback are created.
                ListenableFuture ad = this.adLoader.loadMediaAd(inputAd);

                // Recording the id here makes a repeated entry of this layout a no-op until
                // onLayoutExited clears it.
                this.lastLayoutId = layout.getLayoutId();
                // Per ListenableFuture.addListener, the listener runs on executor once the load
                // completes, or is submitted to executor right away if the load has already
                // completed.
                ad.addListener(new MediaAdLoadListener(this, ad, playerResponse, slotTypeValue, slot, layout, inputAd), this.executor);

                // Dispatch to delegate immediately
                ScopedProvider delegate = ((DelegatingProvider) layoutListenerProvider).delegate;
                // A missing delegate throws here after the load has started, lastLayoutId has been
                // set and the listener attached. The load still completes and notifies its
                // listener, but no opportunity is dispatched, and the layout stays recorded until
                // it exits.
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                OpportunityDispatcher dispatcher = (OpportunityDispatcher) delegate.get();
                OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_PLAYER_BYTES_MEDIA_LAYOUT_ENTERED;
                AdStateFactory stateFactory = AdStateFactory.INSTANCE;
                AdContextWrapper adContext = new AdContextWrapper(AdStateFactory.create(slotTypeValue, playerResponse, false), new AdVideoPlaybackContextModel(""));
                // The callback gets the same load future the listener watches, together with the
                // slot, layout and input ad.
                dispatcher.dispatch(opportunityType, adContext, new MediaAdDispatchCallback(this, slot, layout, inputAd, ad));
            }
        }
    }

    /**
     * Appends one below-player immersive slot when that type is enabled and the slot and layout
     * match. Entry waits on playback of the content string, fulfillment on this new slot being
     * entered, and expiration on a new playback after the content, on this slot exiting and,
     * depending on server config and the ad count, on a media pause or a layout exit. Four of its
     * eleven metadata values are futures transformed from loadFuture.
     */
    public final void addBelowPlayerImmersiveSlot(List list, AbstractAdSlot slot, AdLayout layout, MediaAd ad, ListenableFuture loadFuture) {
        ImmutableItemSet enabledSlots = this.enabledSlots;
        AdSlotType slotType = AdSlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE;
        // StringValueC, PlayerResponseValue and StringValueB are listed in the match and then read
        // below without a presence check.
        if (enabledSlots.contains(slotType) && slot.matchesSlotType(AdSlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{StringValueC.class, PlayerResponseValue.class})) && layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{StringValueB.class}))) {
            AdCountMetadata adCount;
            // Falls back to AdCountMetadata.DEFAULT when the layout carries no count; here the
            // count only decides whether a layout-exit expiration trigger is considered.
            if (((ClientMetadataImpl) layout.getClientMetadata()).values.containsKey(AdCountValue.class)) {
                adCount = (AdCountMetadata) layout.getClientMetadata().getValueFor(AdCountValue.class);
            } else {
                adCount = AdCountMetadata.DEFAULT;
            }

            // Every id and config flag used below comes through this one factory instance.
            AdBreakFactory target = (AdBreakFactory) slotDataProvider.get();

            String slotTypeValue = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
            PlayerResponseModel playerResponse = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
            String layoutTypeValue = (String) layout.getClientMetadata().getValueFor(StringValueB.class);

            SlotIdProvider slotIdProvider = target.foregroundNotificationProvider;
            // The slot id is generated first because the slot-entered and slot-exited triggers
            // below point at this new slot.
            String slotId = slotIdProvider.generateSlotId();

            String trigger137SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID);
            // The entry trigger is the only trigger in this method created with true as its third
            // argument; every other trigger gets false.
            OnPlaybackWithContentVideoIdTrigger trigger137 = new OnPlaybackWithContentVideoIdTrigger(trigger137SubId, AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID, true, slotTypeValue);

            String trigger104SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED);
            SlotIdEnteredTrigger trigger104 = new SlotIdEnteredTrigger(trigger104SubId, AdTriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED, false, slotId);

            // Capacity 4 matches the most expiration triggers this method adds: two fixed ones,
            // plus at most one media-paused trigger and one layout-exit trigger.
            ImmutableList.Builder expirationBuilder = new ImmutableList.Builder(4);
            String trigger28SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID);
            expirationBuilder.add(new NewPlaybackTrigger(trigger28SubId, AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID, false, slotTypeValue, false));
            String trigger96SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED);
            expirationBuilder.add(new SlotExitedTrigger(trigger96SubId, AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED, false, slotId));

            // The same cache is read for every flag below; each read repeats the full lookup
            // instead of keeping the first result.
            LoadingConfigSource cache = target.configCache;

            // Without a cached config, block on the first config emitted by the stream.
            ServerConfig serverConfig;
            // A null cache means ServerConfig.DEFAULT_INSTANCE with no blocking; a cached config
            // is used directly.
            if (cache != null) {
                RootConfig rootConfig;
                if (cache.config == null) {
                    ConfigStream stream = cache.configFuture;
                    Object fallback = RootConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    // A NullPointerException from subscribe is rethrown unchanged. Any other
                    // throwable first passes Exceptions.throwIfFatal and is reported to
                    // ErrorReporter6.onError. It is then rethrown as a NullPointerException with
                    // the original as its cause, so only that unchecked type escapes. Every config
                    // lookup below behaves the same way.
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Blocks until the stream emits its first value; a null value falls back to
                    // RootConfig.DEFAULT_INSTANCE.
                    Object value = observer.blockingGet();
                    rootConfig = (RootConfig) (value != null ? value : fallback);
                } else {
                    rootConfig = cache.config;
                }
                // The second lookup repeats the first: while cache.config is still null it
                // subscribes and blocks again, so one flag read can wait on the stream twice.
                if (rootConfig != null) {
                    RootConfig loadedConfig;
                    if (cache.config == null) {
                        ConfigStream stream = cache.configFuture;
                        Object fallback = RootConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(observer);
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
                        loadedConfig = (RootConfig) (value != null ? value : fallback);
                    } else {
                        loadedConfig = cache.config;
                    }
                    // A RootConfig without serverConfig yields ServerConfig.DEFAULT_INSTANCE, so
                    // the flag reads below get a ServerConfig object instead of null.
                    serverConfig = loadedConfig.serverConfig;
                    if (serverConfig == null) {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }

            // The block ends at the break only when pauseTriggerDisabled,
            // pauseTriggerDisabledForSlot and pauseTriggerDisabledForLayout are all false; if any
            // one is true, control falls through to add the media-paused trigger. Example:
            // pauseTriggerDisabled false and pauseTriggerDisabledForSlot true skip the layout
            // check and add the trigger.
            mediaPaused: {
                // Each pause flag is read through its own lookup, so with no cached config the
                // three flags together can subscribe and block on the stream up to six times.
                if (!serverConfig.pauseTriggerDisabled) {
                    ServerConfig slotServerConfig;
                    if (cache != null) {
                        RootConfig rootConfig;
                        if (cache.config == null) {
                            ConfigStream stream = cache.configFuture;
                            Object fallback = RootConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(observer);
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
                            rootConfig = (RootConfig) (value != null ? value : fallback);
                        } else {
                            rootConfig = cache.config;
                        }
                        if (rootConfig != null) {
                            RootConfig loadedConfig;
                            if (cache.config == null) {
                                ConfigStream stream = cache.configFuture;
                                Object fallback = RootConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    stream.subscribe(observer);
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
                                loadedConfig = (RootConfig) (value != null ? value : fallback);
                            } else {
                                loadedConfig = cache.config;
                            }
                            slotServerConfig = loadedConfig.serverConfig;
                            if (slotServerConfig == null) {
                                slotServerConfig = ServerConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            slotServerConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        slotServerConfig = ServerConfig.DEFAULT_INSTANCE;
                    }

                    // Reached only when pauseTriggerDisabled is false.
                    if (!slotServerConfig.pauseTriggerDisabledForSlot) {
                        ServerConfig layoutServerConfig;
                        if (cache != null) {
                            RootConfig rootConfig;
                            if (cache.config == null) {
                                ConfigStream stream = cache.configFuture;
                                Object fallback = RootConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    stream.subscribe(observer);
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
                                rootConfig = (RootConfig) (value != null ? value : fallback);
                            } else {
                                rootConfig = cache.config;
                            }
                            if (rootConfig != null) {
                                RootConfig loadedConfig;
                                if (cache.config == null) {
                                    ConfigStream stream = cache.configFuture;
                                    Object fallback = RootConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        stream.subscribe(observer);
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
                                    loadedConfig = (RootConfig) (value != null ? value : fallback);
                                } else {
                                    loadedConfig = cache.config;
                                }
                                layoutServerConfig = loadedConfig.serverConfig;
                                if (layoutServerConfig == null) {
                                    layoutServerConfig = ServerConfig.DEFAULT_INSTANCE;
                                }
                            } else {
                                layoutServerConfig = ServerConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            layoutServerConfig = ServerConfig.DEFAULT_INSTANCE;
                        }

                        // Reached only when both earlier pause flags are false; false here as well
                        // skips the media-paused trigger.
                        if (!layoutServerConfig.pauseTriggerDisabledForLayout) {
                            break mediaPaused;
                        }
                    }
                }
                // The media-paused trigger is keyed to the content string, like the entry and
                // new-playback triggers.
                String trigger62SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_MEDIA_PAUSED);
                expirationBuilder.add(new MediaPausedTrigger(trigger62SubId, AdTriggerType.TRIGGER_TYPE_MEDIA_PAUSED, false, slotTypeValue));
            }

            // Example: a count of 1 skips both lookups and adds no layout-exit trigger; a count of
            // 2 adds it only when layoutExitTriggerDisabled is false and layoutExitTriggerEnabled
            // is true.
            if (adCount.getCount() > 1) {
                ServerConfig exitConfig;
                if (cache != null) {
                    RootConfig rootConfig;
                    if (cache.config == null) {
                        ConfigStream stream = cache.configFuture;
                        Object fallback = RootConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(observer);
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
                        rootConfig = (RootConfig) (value != null ? value : fallback);
                    } else {
                        rootConfig = cache.config;
                    }
                    if (rootConfig != null) {
                        RootConfig loadedConfig;
                        if (cache.config == null) {
                            ConfigStream stream = cache.configFuture;
                            Object fallback = RootConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(observer);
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
                            loadedConfig = (RootConfig) (value != null ? value : fallback);
                        } else {
                            loadedConfig = cache.config;
                        }
                        exitConfig = loadedConfig.serverConfig;
                        if (exitConfig == null) {
                            exitConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        exitConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    exitConfig = ServerConfig.DEFAULT_INSTANCE;
                }

                // Both layout-exit flags must agree, and each is read through a separate lookup
                // that can block when no config is cached.
                if (!exitConfig.layoutExitTriggerDisabled) {
                    ServerConfig exitEnabledConfig;
                    if (cache != null) {
                        RootConfig rootConfig;
                        if (cache.config == null) {
                            ConfigStream stream = cache.configFuture;
                            Object fallback = RootConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(observer);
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
                            rootConfig = (RootConfig) (value != null ? value : fallback);
                        } else {
                            rootConfig = cache.config;
                        }
                        if (rootConfig != null) {
                            RootConfig loadedConfig;
                            if (cache.config == null) {
                                ConfigStream stream = cache.configFuture;
                                Object fallback = RootConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    stream.subscribe(observer);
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
                                loadedConfig = (RootConfig) (value != null ? value : fallback);
                            } else {
                                loadedConfig = cache.config;
                            }
                            exitEnabledConfig = loadedConfig.serverConfig;
                            if (exitEnabledConfig == null) {
                                exitEnabledConfig = ServerConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            exitEnabledConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        exitEnabledConfig = ServerConfig.DEFAULT_INSTANCE;
                    }

                    // The layout-exit trigger is generated last, so when present it ends the
                    // expiration list.
                    if (exitEnabledConfig.layoutExitTriggerEnabled) {
                        String trigger29SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON);
                        // The trigger targets the layout string read from StringValueB, with a
                        // one-element reason array holding 0.
                        expirationBuilder.add(new LayoutExitedTrigger(trigger29SubId, AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON, false, layoutTypeValue, new IntArray(new int[]{0}, 1)));
                    }
                }
            }

            // The loop runs once, for index 0, and throws NullPointerException with a message
            // built from the index if the element is null; ImmutableList.of then wraps the single
            // trigger.
            Object[] entryTriggerArray = {trigger137};
            for (int index = 0; index <= 0; index++) {
                if (entryTriggerArray[index] == null) {
                    String message = StringConcat.concatInt(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ImmutableList entryTriggers = ImmutableList.of(entryTriggerArray[0]);
            Object[] fulfillmentTriggerArray = {trigger104};
            for (int index = 0; index <= 0; index++) {
                if (fulfillmentTriggerArray[index] == null) {
                    String message = StringConcat.concatInt(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ImmutableList fulfillmentTriggers = ImmutableList.of(fulfillmentTriggerArray[0]);
            // forceCopy tells the builder not to write into contents again without copying it
            // first. The list itself is made from a copy of the first size elements. Example: with
            // a pause trigger but no layout-exit trigger, size is 3 and three of the four array
            // slots are copied.
            expirationBuilder.forceCopy = true;
            Object[] expirationContents = expirationBuilder.contents;
            int expirationSize = expirationBuilder.size;
            // The two fixed triggers keep size at 2 or more here, so the empty-list branch is not
            // taken in this method.
            ImmutableList expirationTriggers = expirationSize == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(expirationContents, expirationSize));

            // The set groups the three trigger lists; the slot below reads them back from it.
            AdTriggerSet triggerSet = new AdTriggerSet(entryTriggers, fulfillmentTriggers, expirationTriggers);

            // Metadata values, in order: layout id, the ad wrapped in InstreamAdImpl, player
            // response, layout string, ad count, four futures derived from loadFuture, content
            // string, and false.
            MetadataValue[] values = new MetadataValue[11];
            values[0] = new StringValueE(layout.getLayoutId());
            values[1] = new InstreamAdValue(new InstreamAdImpl(ad));
            values[2] = new PlayerResponseValue(playerResponse);
            values[3] = new StringValueB(layoutTypeValue);
            values[4] = new AdCountValue(adCount);

            // Each derived future runs its function inside the current trace.
            WatchNextIdFunction watchNextIdFunction = new WatchNextIdFunction();
            long tracingFlags = TracingConfig.flags;
            ThreadStateLocal traceStates = TraceState.CURRENT;
            // Each derived future uses the thread's active trace, or a propagated trace created
            // from the thread state when none is active or the active one is NO_TRACE.
            TraceThreadState threadState = (TraceThreadState) traceStates.get();
            Trace activeTrace = threadState.activeTrace;
            Trace trace = activeTrace == null || activeTrace == TraceSentinels.NO_TRACE ? TraceFactory.createPropagatedTrace(threadState) : activeTrace;
            ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, watchNextIdFunction);
            Executor directExecutor = MoreExecutors.directExecutor();
            // If loadFuture fails or is cancelled, Futures.transform passes that failure or
            // cancellation on to watchNextIdFuture without running the function.
            ListenableFuture watchNextIdFuture = Futures.transform(loadFuture, tracedFunction, directExecutor);
            // runs on the thread that completes loadFuture, or right here if loadFuture has
            // already completed.
            values[5] = new WatchNextMetadataValue(watchNextIdFuture);

            WatchNextFieldExtractor fieldExtractor = new WatchNextFieldExtractor();
            // The trace choice is repeated for the second future, reading the thread state again
            // rather than reusing the earlier trace.
            TraceThreadState fieldThreadState = (TraceThreadState) traceStates.get();
            Trace fieldActiveTrace = fieldThreadState.activeTrace;
            Trace fieldTrace = fieldActiveTrace == null || fieldActiveTrace == TraceSentinels.NO_TRACE ? TraceFactory.createPropagatedTrace(fieldThreadState) : fieldActiveTrace;
            ContextPropagatingCallback fieldFunction = new ContextPropagatingCallback(fieldTrace, fieldExtractor);
            // All four derived futures hang off the same loadFuture, so each completes only after
            // the load does, through its own function.
            ListenableFuture fieldFuture = Futures.transform(loadFuture, fieldFunction, directExecutor);
            values[6] = new FutureValueDeprecated(fieldFuture);

            WatchNextSettingsExtractor settingsExtractor = new WatchNextSettingsExtractor();
            TraceThreadState settingsThreadState = (TraceThreadState) traceStates.get();
            Trace settingsActiveTrace = settingsThreadState.activeTrace;
            Trace settingsTrace = settingsActiveTrace == null || settingsActiveTrace == TraceSentinels.NO_TRACE ? TraceFactory.createPropagatedTrace(settingsThreadState) : settingsActiveTrace;
            ContextPropagatingCallback settingsFunction = new ContextPropagatingCallback(settingsTrace, settingsExtractor);
            // The third derived future follows the same trace and executor rules as the first two.
            ListenableFuture settingsFuture = Futures.transform(loadFuture, settingsFunction, directExecutor);
            values[7] = new PendingFutureWrapper(settingsFuture);

            WatchNextEndpointTagFunction endpointTagFunction = new WatchNextEndpointTagFunction();
            TraceThreadState endpointThreadState = (TraceThreadState) traceStates.get();
            Trace endpointActiveTrace = endpointThreadState.activeTrace;
            Trace endpointTrace = endpointActiveTrace == null || endpointActiveTrace == TraceSentinels.NO_TRACE ? TraceFactory.createPropagatedTrace(endpointThreadState) : endpointActiveTrace;
            ContextPropagatingCallback endpointFunction = new ContextPropagatingCallback(endpointTrace, endpointTagFunction);
            // The fourth derived future completes or fails together with loadFuture, like the
            // others.
            ListenableFuture endpointFuture = Futures.transform(loadFuture, endpointFunction, directExecutor);
            values[8] = new ListenableFutureWrapper(endpointFuture);

            // The content string and false close the array; the map is built from all eleven
            // entries in this order.
            values[9] = new StringValueC(slotTypeValue);
            values[10] = new BooleanValueA(false);
            ValueGetterMap valueGetters = ValueGetterMap.of(Arrays.asList(values));

            // The new slot has no optional parts and an empty trailing list; only the id, location
            // type, triggers and metadata differ between the add methods.
            list.add(new ImmutableAdSlot(slotId, new SlotLocation(slotType, 1, Optional.empty()),
                    1, triggerSet.entryTriggers, triggerSet.fulfillmentTriggers, triggerSet.expirationTriggers,
                    valueGetters, Optional.empty(), Optional.empty(), false, Optional.empty(), ImmutableList.of()));
        }
    }

    /**
     * Appends one below-player slot when that type is enabled and the slot and layout match. It
     * enters once the layout id is entered and the slot fulfilled, is fulfilled by the layout id
     * being entered, and expires on a new playback after the content, on this slot exiting and,
     * when the ad count exceeds 1 and server config allows, on a layout exit. Its last metadata
     * value is a future transformed from layoutExitedFuture.
     */
    public final void addBelowPlayerSlot(List list, AbstractAdSlot slot, AdLayout layout, MediaAd ad, ListenableFuture layoutExitedFuture) {
        ImmutableItemSet enabledSlots = this.enabledSlots;
        AdSlotType slotType = AdSlotType.SLOT_TYPE_BELOW_PLAYER;
        if (enabledSlots.contains(slotType) && slot.matchesSlotType(AdSlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{StringValueC.class, PlayerResponseValue.class})) && layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{StringValueB.class}))) {
            AdCountMetadata adCount;
            if (((ClientMetadataImpl) layout.getClientMetadata()).values.containsKey(AdCountValue.class)) {
                adCount = (AdCountMetadata) layout.getClientMetadata().getValueFor(AdCountValue.class);
            } else {
                adCount = AdCountMetadata.DEFAULT;
            }

            AdBreakFactory target = (AdBreakFactory) this.slotDataProvider.get();

            String slotTypeValue = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
            PlayerResponseModel playerResponse = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
            String layoutTypeValue = (String) layout.getClientMetadata().getValueFor(StringValueB.class);

            SlotIdProvider slotIdProvider = target.foregroundNotificationProvider;
            String slotId = slotIdProvider.generateSlotId();

            // At most three of the four array slots are used here: two fixed triggers plus an
            // optional layout-exit trigger.
            ImmutableList.Builder expirationBuilder = new ImmutableList.Builder(4);
            String trigger28SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID);
            expirationBuilder.add(new NewPlaybackTrigger(trigger28SubId, AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID, false, slotTypeValue, false));
            String trigger96SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED);
            expirationBuilder.add(new SlotExitedTrigger(trigger96SubId, AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED, false, slotId));

            // Server config is looked up only inside this branch, so with a count of 1 or less
            // this method never waits on the config stream.
            if (adCount.getCount() > 1) {
                LoadingConfigSource cache = target.configCache;
                // Without a cached config, block on the first config emitted by the stream.
                ServerConfig serverConfig;
                if (cache != null) {
                    RootConfig rootConfig;
                    if (cache.config == null) {
                        ConfigStream stream = cache.configFuture;
                        Object fallback = RootConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(observer);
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
                        rootConfig = (RootConfig) (value != null ? value : fallback);
                    } else {
                        rootConfig = cache.config;
                    }
                    if (rootConfig != null) {
                        RootConfig loadedConfig;
                        if (cache.config == null) {
                            ConfigStream stream = cache.configFuture;
                            Object fallback = RootConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(observer);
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
                            loadedConfig = (RootConfig) (value != null ? value : fallback);
                        } else {
                            loadedConfig = cache.config;
                        }
                        serverConfig = loadedConfig.serverConfig;
                        if (serverConfig == null) {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }

                // Unlike the immersive slot, only layoutExitTriggerEnabled is checked here;
                // layoutExitTriggerDisabled is not read.
                if (serverConfig.layoutExitTriggerEnabled) {
                    String trigger29SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON);
                    expirationBuilder.add(new LayoutExitedTrigger(trigger29SubId, AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON, false, layoutTypeValue, new IntArray(new int[]{0}, 1)));
                }
            }

            // The entry trigger id is generated after the expiration trigger ids, so the order of
            // id generation differs from the order of the lists.
            String trigger30SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED_AND_SLOT_FULFILLED);
            Object[] entryTriggerArray = {new LayoutIdEnteredAndFulfilledTrigger(trigger30SubId, AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED_AND_SLOT_FULFILLED, layout.getLayoutId(), slotId)};
            for (int index = 0; index <= 0; index++) {
                if (entryTriggerArray[index] == null) {
                    String message = StringConcat.concatInt(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ImmutableList entryTriggers = ImmutableList.of(entryTriggerArray[0]);

            // Fulfillment waits on the same layout id as the entry trigger.
            String trigger39SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED);
            Object[] fulfillmentTriggerArray = {new LayoutIdEnteredTrigger(trigger39SubId, AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED, false, layout.getLayoutId())};
            for (int index = 0; index <= 0; index++) {
                if (fulfillmentTriggerArray[index] == null) {
                    String message = StringConcat.concatInt(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ImmutableList fulfillmentTriggers = ImmutableList.of(fulfillmentTriggerArray[0]);
            expirationBuilder.forceCopy = true;
            Object[] expirationContents = expirationBuilder.contents;
            int expirationSize = expirationBuilder.size;
            // Example: a count of 2 with layoutExitTriggerEnabled gives size 3; otherwise size is
            // 2. Neither case reaches the empty-list branch.
            ImmutableList expirationTriggers = expirationSize == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(expirationContents, expirationSize));

            AdTriggerSet triggerSet = new AdTriggerSet(entryTriggers, fulfillmentTriggers, expirationTriggers);

            // Seven values: layout id, wrapped ad, player response, layout string, ad count,
            // content string, then the future derived from layoutExitedFuture.
            MetadataValue[] values = new MetadataValue[7];
            values[0] = new StringValueE(layout.getLayoutId());
            values[1] = new InstreamAdValue(new InstreamAdImpl(ad));
            values[2] = new PlayerResponseValue(playerResponse);
            values[3] = new StringValueB(layoutTypeValue);
            values[4] = new AdCountValue(adCount);
            values[5] = new StringValueC(slotTypeValue);

            // The derived future runs its function inside the current trace.
            WatchNextMetadataFunction metadataFunction = new WatchNextMetadataFunction();
            long tracingFlags = TracingConfig.flags;
            TraceThreadState threadState = (TraceThreadState) TraceState.CURRENT.get();
            Trace activeTrace = threadState.activeTrace;
            Trace trace = activeTrace == null || activeTrace == TraceSentinels.NO_TRACE ? TraceFactory.createPropagatedTrace(threadState) : activeTrace;
            ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, metadataFunction);
            Executor directExecutor = MoreExecutors.directExecutor();
            int transformState = TransformFutureBase.INIT_STATE;
            // A failed or cancelled layoutExitedFuture fails or cancels metadataFuture without
            // running the function; otherwise the function runs on the completing thread, or right
            // here if the future is already done.
            ListenableFuture metadataFuture = Futures.transform(layoutExitedFuture, tracedFunction, directExecutor);
            values[6] = new WatchNextMetadataValueB(metadataFuture);
            ValueGetterMap valueGetters = ValueGetterMap.of(Arrays.asList(values));

            // Same slot shape as the immersive slot apart from the slot type, triggers and
            // metadata.
            list.add(new ImmutableAdSlot(slotId, new SlotLocation(slotType, 1, Optional.empty()), 1,
                    triggerSet.entryTriggers, triggerSet.fulfillmentTriggers, triggerSet.expirationTriggers, valueGetters,
                    Optional.empty(), Optional.empty(), false, Optional.empty(), ImmutableList.of()));
        }
    }

    /**
     * Resets lastLayoutId only when a media layout with that exact id exits, so a later entry of
     * the same layout is handled again. Exits of other layouts leave it as is, whatever the exit
     * reason.
     */
    @Override
    public final void onLayoutExited(AbstractAdSlot slot, AdLayout layout, int exitReason) {
        // Uses the same media-type check as onLayoutEntered, so a layout recorded there is cleared
        // here.
        if (layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[0])) && TextUtils.equals(layout.getLayoutId(), this.lastLayoutId)) {
            this.lastLayoutId = "";
        }
    }

    /**
     * Appends one in-player slot only when that type is enabled, the ad is a LocalVideoAd with a
     * linked ad, the slot matches, the player response has a non-empty placement list, and the
     * linked ad's payload yields both an in-player renderer and an ad command. The layout type is
     * not checked. The entry trigger depends on two server config flags; expiration covers a new
     * playback, a different media layout being entered, and this slot exiting.
     */
    public final void addInPlayerSlot(List list, AbstractAdSlot slot, AdLayout layout, MediaAd ad) {
        if (this.enabledSlots.contains(AdSlotType.SLOT_TYPE_IN_PLAYER) && ad instanceof LocalVideoAd && slot.matchesSlotType(AdSlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{StringValueC.class})) && !ad.getLinkedAd().isEmpty()) {
            LinkedAdPayload linkedAd = (LinkedAdPayload) ad.getLinkedAd().get();
            // The player response comes from the ad itself, not from slot or layout metadata.
            PlayerResponseModel model = ad.getPlayerResponse();
            Object extensionValue = null;
            PlayerAdsConfig adsConfig;
            if (model != null) {
                adsConfig = ad.getPlayerResponse().getProto().adsConfig;
                if (adsConfig == null) {
                    adsConfig = PlayerAdsConfig.DEFAULT;
                }
                // The renderer field is used only when rendererCase equals this constant;
                // otherwise the placements of AdPlacementsRenderer.DEFAULT are counted. A count of
                // 0 makes adsConfig null, and then no slot is added.
                if ((adsConfig.rendererCase == 156617590 ? (AdPlacementsRenderer) adsConfig.renderer : AdPlacementsRenderer.DEFAULT).placements.size() <= 0) {
                    adsConfig = null;
                }
            } else {
                adsConfig = null;
            }

            if (adsConfig != null) {
                // A missing payload is replaced by SlotPayloadMessage.DEFAULT before the extension
                // is read.
                SlotPayloadMessage slotPayload = linkedAd.slotPayload;
                if (slotPayload == null) {
                    slotPayload = SlotPayloadMessage.DEFAULT;
                }
                LiteExtension extension = InPlayerRendererExtension.EXTENSION;

                // Reads the in-player renderer extension, parsing a lazily stored value when needed.
                if (slotPayload != null) {
                    // checkIsLite is applied before each use of the extension; an extension
                    // declared for another message type throws IllegalArgumentException.
                    LiteExtension extensionType = LiteMessages.checkIsLite(extension);
                    if (extensionType.containingDefault != slotPayload.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // If the payload lacks the extension, extensionValue stays null, renderer is
                    // null and no slot is added.
                    if (slotPayload.extensions.hasField(extensionType.descriptor)) {
                        LiteExtension extensionType2 = LiteMessages.checkIsLite(extension);
                        if (extensionType2.containingDefault != slotPayload.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFieldSet extensionSet = slotPayload.extensions;
                        ExtensionDescriptor field = extensionType2.descriptor;
                        SortedEntryMap fields = extensionSet.fields;
                        if (!fields.immutable && !fields.needsCopy) {
                            fields.ensureReady();
                        }
                        // A negative index leaves extensionValue null, so the extension's default
                        // value is used below.
                        int entryIndex = fields.indexOf(field);
                        if (entryIndex >= 0) {
                            extensionValue = ((MapEntry) fields.entries[entryIndex]).value;
                        }
                        // A lazily stored value is read through lazyField.value. If that raises
                        // InvalidProtocolBufferException, lazyField.fallback is used instead.
                        if (extensionValue instanceof LazyField) {
                            LazyField lazyField = (LazyField) extensionValue;
                            extensionValue = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                extensionValue = lazyField.value;
                            } catch (InvalidProtocolBufferException parseException) {
                                byte marker = lazyField.source.marker;
                                extensionValue = lazyField.fallback;
                            }
                        }
                        // A present value goes through convert before the cast to
                        // InPlayerRenderer; a null one is replaced by the extension's default
                        // value.
                        if (extensionValue == null) {
                            extensionValue = extensionType2.defaultValue;
                        } else {
                            extensionValue = extensionType2.convert(extensionValue);
                        }
                    }
                }

                // Null here when the payload lacks the extension field.
                InPlayerRenderer renderer = (InPlayerRenderer) extensionValue;
                AdCommand command = ad.getAdCommand();

                // Both the renderer and the command are required; either one missing ends the
                // method with the list unchanged.
                if (renderer != null && command != null) {
                    AdBreakFactory target = (AdBreakFactory) this.slotDataProvider.get();

                    String layoutId = layout.getLayoutId();
                    // layoutTypeValue becomes the target of the entry trigger, and slotTypeValue
                    // feeds the new-playback trigger and the metadata.
                    String layoutTypeValue = (String) layout.getClientMetadata().getValueFor(StringValueB.class);
                    String slotTypeValue = (String) slot.getClientMetadata().getValueFor(StringValueC.class);

                    SlotIdProvider slotIdProvider = target.foregroundNotificationProvider;
                    AdSlotType slotType = AdSlotType.SLOT_TYPE_IN_PLAYER;
                    String slotId = slotIdProvider.generateSlotId();

                    // The first flag is always read; a second lookup follows only when that flag
                    // is false.
                    LoadingConfigSource cache = target.configCache;
                    // Without a cached config, block on the first config emitted by the stream.
                    ServerConfig serverConfig;
                    if (cache != null) {
                        RootConfig rootConfig;
                        if (cache.config == null) {
                            ConfigStream stream = cache.configFuture;
                            Object fallback = RootConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(observer);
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
                            rootConfig = (RootConfig) (value != null ? value : fallback);
                        } else {
                            rootConfig = cache.config;
                        }
                        if (rootConfig != null) {
                            RootConfig loadedConfig;
                            if (cache.config == null) {
                                ConfigStream stream = cache.configFuture;
                                Object fallback = RootConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    stream.subscribe(observer);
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
                                loadedConfig = (RootConfig) (value != null ? value : fallback);
                            } else {
                                loadedConfig = cache.config;
                            }
                            serverConfig = loadedConfig.serverConfig;
                            if (serverConfig == null) {
                                serverConfig = ServerConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                    } else {
                        serverConfig = ServerConfig.DEFAULT_INSTANCE;
                    }

                    Object trigger62;
                    // Entry trigger choice: with layoutExitedTriggerOnSlotEnter, a layout-exited
                    // trigger with reason array {2}; otherwise with layoutExitedTriggerEnabled,
                    // one with reason array {0}; otherwise a layout-id-exited trigger. Each of the
                    // three targets layoutTypeValue.
                    if (serverConfig.layoutExitedTriggerOnSlotEnter) {
                        String trigger62SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON);
                        trigger62 = new LayoutExitedTrigger(trigger62SubId, AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON, false, layoutTypeValue, new IntArray(new int[]{2}, 1));
                    } else {
                        // This lookup runs only when layoutExitedTriggerOnSlotEnter is false, and
                        // can block on the stream when no config is cached.
                        ServerConfig exitConfig;
                        if (cache != null) {
                            RootConfig rootConfig;
                            if (cache.config == null) {
                                ConfigStream stream = cache.configFuture;
                                Object fallback = RootConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    stream.subscribe(observer);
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
                                rootConfig = (RootConfig) (value != null ? value : fallback);
                            } else {
                                rootConfig = cache.config;
                            }
                            if (rootConfig != null) {
                                RootConfig loadedConfig;
                                if (cache.config == null) {
                                    ConfigStream stream = cache.configFuture;
                                    Object fallback = RootConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        stream.subscribe(observer);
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
                                    loadedConfig = (RootConfig) (value != null ? value : fallback);
                                } else {
                                    loadedConfig = cache.config;
                                }
                                exitConfig = loadedConfig.serverConfig;
                                if (exitConfig == null) {
                                    exitConfig = ServerConfig.DEFAULT_INSTANCE;
                                }
                            } else {
                                exitConfig = ServerConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            exitConfig = ServerConfig.DEFAULT_INSTANCE;
                        }

                        // Only this flag separates the reason-0 layout-exited trigger from the
                        // layout-id-exited trigger.
                        if (exitConfig.layoutExitedTriggerEnabled) {
                            String trigger62SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON);
                            trigger62 = new LayoutExitedTrigger(trigger62SubId, AdTriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON, false, layoutTypeValue, new IntArray(new int[]{0}, 1));
                        } else {
                            String trigger62SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED);
                            trigger62 = new LayoutIdExitedTrigger(trigger62SubId, AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED, false, layoutTypeValue);
                        }
                    }

                    // Fulfillment fires when this new slot is entered.
                    String trigger104SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED);
                    SlotIdEnteredTrigger trigger104 = new SlotIdEnteredTrigger(trigger104SubId, AdTriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED, false, slotId);

                    Object[] entryTriggerArray = {trigger62};
                    for (int index = 0; index <= 0; index++) {
                        if (entryTriggerArray[index] == null) {
                            String message = StringConcat.concatInt(index, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    ImmutableList entryTriggers = ImmutableList.of(entryTriggerArray[0]);
                    Object[] fulfillmentTriggerArray = {trigger104};
                    for (int index = 0; index <= 0; index++) {
                        if (fulfillmentTriggerArray[index] == null) {
                            String message = StringConcat.concatInt(index, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    ImmutableList fulfillmentTriggers = ImmutableList.of(fulfillmentTriggerArray[0]);

                    String trigger28SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID);
                    NewPlaybackTrigger trigger28 = new NewPlaybackTrigger(trigger28SubId, AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID, false, slotTypeValue, false);
                    // Three expiration triggers, filled in order and all checked for null before
                    // ImmutableList.of.
                    Object[] expirationTriggerArray = new Object[3];
                    expirationTriggerArray[0] = trigger28;

                    String trigger89SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED);
                    // Expires when a different media layout is entered in a player-bytes slot; the
                    // id compared against is this layout's id.
                    expirationTriggerArray[1] = new DifferentLayoutIdEnteredTrigger(trigger89SubId, AdTriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED, false, layoutId, AdSlotType.SLOT_TYPE_PLAYER_BYTES, LayoutType.LAYOUT_TYPE_MEDIA);

                    String trigger96SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED);
                    expirationTriggerArray[2] = new SlotExitedTrigger(trigger96SubId, AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED, false, slotId);
                    // Unlike the single-element checks, this loop covers all three entries; a null
                    // raises NullPointerException with a message built from its index.
                    for (int index = 0; index < 3; index++) {
                        if (expirationTriggerArray[index] == null) {
                            String message = StringConcat.concatInt(index, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    ImmutableList expirationTriggers = ImmutableList.of(expirationTriggerArray[0], expirationTriggerArray[1], expirationTriggerArray[2]);

                    // Unlike the below-player slots, the metadata holds the MediaAd itself, along
                    // with the placement config, renderer and command found above.
                    ValueGetterMap valueGetters = ValueGetterMap.of(Arrays.asList(new MetadataValue[]{
                            new PlacementRendererValue(adsConfig),
                            new InPlayerRendererValue(renderer),
                            new AdCommandValue(command),
                            new StringValueE(layoutId),
                            new MediaAdValue(ad),
                            new StringValueC(slotTypeValue)}));

                    list.add(new ImmutableAdSlot(slotId, new SlotLocation(slotType, 1, Optional.empty()), 1,
                            entryTriggers, fulfillmentTriggers, expirationTriggers, valueGetters,
                            Optional.empty(), Optional.empty(), false, Optional.empty(), ImmutableList.of()));
                }
            }
        }
    }

    /**
     * Appends one watch-next request slot when that type is enabled and the slot and layout match
     * the same classes as the below-player slots. It reads no server config, so it never waits on
     * the config stream. The slot enters once it is fulfilled non-empty, is fulfilled by the
     * layout id being entered, and expires on a new playback after the content or on this slot
     * exiting.
     */
    public final void addWatchNextRequestSlot(List list, AbstractAdSlot slot, AdLayout layout, MediaAd ad) {
        ImmutableItemSet enabledSlots = this.enabledSlots;
        AdSlotType slotType = AdSlotType.SLOT_TYPE_ADS_WATCH_NEXT_REQUEST;
        if (enabledSlots.contains(slotType) && slot.matchesSlotType(AdSlotType.SLOT_TYPE_PLAYER_BYTES, Arrays.asList(new Class[]{StringValueC.class, PlayerResponseValue.class})) && layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[]{StringValueB.class}))) {
            // Falls back to AdCountMetadata.DEFAULT when absent; here the count is stored only as
            // metadata and changes no trigger.
            AdCountMetadata adCount = ((ClientMetadataImpl) layout.getClientMetadata()).values.containsKey(AdCountValue.class) ? (AdCountMetadata) layout.getClientMetadata().getValueFor(AdCountValue.class) : AdCountMetadata.DEFAULT;

            AdBreakFactory target = (AdBreakFactory) slotDataProvider.get();

            String slotTypeValue = (String) slot.getClientMetadata().getValueFor(StringValueC.class);
            PlayerResponseModel playerResponse = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
            String layoutTypeValue = (String) layout.getClientMetadata().getValueFor(StringValueB.class);

            SlotIdProvider slotIdProvider = target.foregroundNotificationProvider;
            String slotId = slotIdProvider.generateSlotId();

            // Five values, the same first five as the below-player slots, built before any trigger
            // id is generated.
            ValueGetterMap valueGetters = ValueGetterMap.of(Arrays.asList(new MetadataValue[]{
                    new StringValueE(layout.getLayoutId()),
                    new InstreamAdValue(new InstreamAdImpl(ad)),
                    new PlayerResponseValue(playerResponse),
                    new StringValueB(layoutTypeValue),
                    new AdCountValue(adCount)}));

            // The entry trigger points at this slot's own id, so the slot enters only after it is
            // fulfilled non-empty.
            String trigger103SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY);
            Object[] entryTriggerArray = {new SlotFulfilledNonEmptyTrigger(trigger103SubId, AdTriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY, slotId)};
            for (int index = 0; index <= 0; index++) {
                if (entryTriggerArray[index] == null) {
                    String message = StringConcat.concatInt(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ImmutableList entryTriggers = ImmutableList.of(entryTriggerArray[0]);

            // Fulfillment waits on the entered layout's id, as in the below-player slot.
            String trigger39SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED);
            Object[] fulfillmentTriggerArray = {new LayoutIdEnteredTrigger(trigger39SubId, AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED, false, layout.getLayoutId())};
            for (int index = 0; index <= 0; index++) {
                if (fulfillmentTriggerArray[index] == null) {
                    String message = StringConcat.concatInt(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ImmutableList fulfillmentTriggers = ImmutableList.of(fulfillmentTriggerArray[0]);

            String trigger28SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID);
            NewPlaybackTrigger trigger28 = new NewPlaybackTrigger(trigger28SubId, AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID, false, slotTypeValue, false);
            // Two fixed expiration triggers; the loop checks both for null before
            // ImmutableList.of.
            Object[] expirationTriggerArray = new Object[2];
            expirationTriggerArray[0] = trigger28;

            String trigger96SubId = slotIdProvider.generateTriggerId(AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED);
            expirationTriggerArray[1] = new SlotExitedTrigger(trigger96SubId, AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED, false, slotId);
            for (int index = 0; index < 2; index++) {
                if (expirationTriggerArray[index] == null) {
                    String message = StringConcat.concatInt(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ImmutableList expirationTriggers = ImmutableList.of(expirationTriggerArray[0], expirationTriggerArray[1]);

            // Same slot shape as the other add methods apart from the slot type, triggers and
            // metadata.
            list.add(new ImmutableAdSlot(slotId, new SlotLocation(slotType, 1, Optional.empty()), 1,
                    entryTriggers, fulfillmentTriggers, expirationTriggers, valueGetters,
                    Optional.empty(), Optional.empty(), false, Optional.empty(), ImmutableList.of()));
        }
    }
}
