/*
 * Decides whether a player response qualifies for a player-bytes ad slot, whether that slot
 * carries a media layout, whether prerolls are allowed and whether one was already shown, and
 * schedules ad layouts over a time range through an ad loader provider. Every config-dependent
 * method resolves ServerConfig from a ConfigHolder the same way: it uses the cached config, or
 * subscribes to the holder's config future and blocks for its value, and falls back to defaults at
 * each null. scheduleLayout collects ad entries from the layouts, builds a TimeRangeRequest and
 * calls createAdLoader. When unified scheduling is on, it emits phase events. Its finally block
 * then passes the result to reportSchedulingResult, which completes the slot's future.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PlayerBytesSlotUtils 
{
    /**
     * Single-entry list holding only SLOT_TYPE_PLAYER_BYTES; both slot lookups pass it twice, once
     * to collect matching slots and again to pick one from them.
     */
    private static final ItemList PLAYER_BYTES_SLOT_TYPES;

    public static final int SLOT_INDEX = 0;

    /**
     * Runs once at class load; the loop covers only index 0 and rejects a null entry with a
     * message built from the index before the list is created.
     */
    static 
    {
        // Build the list of slot types that count as player-bytes slots.
        Object[] allowedSlotTypes = new Object[1];
        AdSlotType allowedSlotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES;
        allowedSlotTypes[0] = allowedSlotType;
        for (int i = 0; i <= 0; i++)
        {
            if (allowedSlotTypes[i] == null)
            {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        // The count of 1 tells ItemListImpl how many leading array entries are live.
        PLAYER_BYTES_SLOT_TYPES = new ItemListImpl(allowedSlotTypes, 1);
    }

    /**
     * A response that opts out of the player-bytes slot is never eligible. A response that has
     * such a slot is always eligible. Otherwise the ad break renderer decides: it must exist and
     * be non-empty, and no entry may have the flag bit with value 2 set. Example: entry flags [0,
     * 1] exhaust the iterator and return true, while [0, 2] stop at the second entry and return
     * false.
     */
    public static boolean isPlayerBytesSlotEligible(PlayerResponseModel playerResponseModel) 
    {
        if (playerResponseModel.excludesPlayerBytesSlot())
        {
            return false;
        }
        SlotCollection slots = playerResponseModel.getSlots();
        ItemList playerBytesSlotTypes = PLAYER_BYTES_SLOT_TYPES;
        // Look up a player-bytes slot in the response.
        ItemList allowedSlots = AdSlotLookup.collectSlotsInList(slots, playerBytesSlotTypes);

        // An empty Optional here means no player-bytes slot was found, which sends the decision to
        // the ad break renderer fallback.
        Optional playerBytesSlotO = AdSlotLookup.findSlotByTypeAndKind(allowedSlots, playerBytesSlotTypes);
        if (!playerBytesSlotO.isPresent()) {
            AdBreakRenderer2 adBreakRenderer2 = playerResponseModel.getAdBreakRenderer();
            // A missing or empty renderer gives false, so a response with neither a slot nor ad
            // breaks is not eligible.
            if (adBreakRenderer2 == null || adBreakRenderer2.entries.size() == 0) {
                return false;
            }
            Iterator adBreakEntryIterator = adBreakRenderer2.entries.iterator();
            // Each pass first tests hasNext, so exhausting the entries returns true. The loop
            // condition masks each entry's flags with 2 and keeps going while that bit is clear,
            // so the first entry with the bit set exits to return false.
            do 
            {
                if (!adBreakEntryIterator.hasNext()) {
                    return true;
                }
            } while ((((AdBreakFlagsHolder)adBreakEntryIterator.next()).flags & 2) == 0);
            return false;
        }
        return true;
    }

    // Whether the response's player-bytes slot carries a media layout.
    public static boolean isMediaLayoutSlot(PlayerResponseModel playerResponseModel) 
    {
        // Uses the same two-step lookup as isPlayerBytesSlotEligible, so both methods agree on
        // which slot counts as the player-bytes slot.
        SlotCollection slots = playerResponseModel.getSlots();
        ItemList playerBytesSlotTypes = PLAYER_BYTES_SLOT_TYPES;

        // Look up a player-bytes slot in the response.
        ItemList allowedSlots = AdSlotLookup.collectSlotsInList(slots, playerBytesSlotTypes);

        Optional playerBytesSlotO = AdSlotLookup.findSlotByTypeAndKind(allowedSlots, playerBytesSlotTypes);
        if (playerBytesSlotO.isEmpty()) 
        {
            return false;
        } 
        else 
        {
            // A null extension value or message is replaced by its DEFAULT instance, so
            // hasExtension always has a message to check and never sees null.
            ExtensionHolder playerBytesSlot = (ExtensionHolder)playerBytesSlotO.get();
            ExtensionValue extensionValue = playerBytesSlot.extensionValue;
            if (extensionValue == null) 
            {
                extensionValue = ExtensionValue.DEFAULT;
            }

            AdMessage adMessage = extensionValue.message;
            if (adMessage == null) 
            {
                adMessage = AdMessage.DEFAULT_INSTANCE;
            }

            // Throws IllegalArgumentException if the media extension is declared on a different
            // message type than the slot's message. The layout is read only when the extension is
            // actually set. An absent extension means the answer is false.
            if (adMessage.hasExtension(MediaExtensionConstants.EXTENSION)) 
            {
                // The message is fetched from the slot again with the same null defaults before
                // the extension is read, so it is the same message that passed the hasExtension
                // check.
                ExtensionValue extensionValue2 = playerBytesSlot.extensionValue;
                if (extensionValue2 == null) 
                {
                    extensionValue2 = ExtensionValue.DEFAULT;
                }

                AdMessage adMessage2 = extensionValue2.message;
                if (adMessage2 == null) 
                {
                    adMessage2 = AdMessage.DEFAULT_INSTANCE;
                }

                MediaMessage mediaMessage = (MediaMessage) adMessage2.getExtension(MediaExtensionConstants.EXTENSION);
                LayoutConfig layoutConfig = mediaMessage.layoutConfig;
                if (layoutConfig == null)
                {
                    layoutConfig = LayoutConfig.DEFAULT;
                }
                // forNumber returns null for numbers it does not know, and these are treated as
                // unspecified. As a result, only an exact LAYOUT_TYPE_MEDIA returns true, and
                // every other layout type falls through to false.
                LayoutType layoutType = LayoutType.forNumber(layoutConfig.layoutType);
                if (layoutType == null)
                {
                    layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                }
                if (layoutType == LayoutType.LAYOUT_TYPE_MEDIA)
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Resolves ServerConfig from the holder, using the default when the holder, its config data or
     * the serverConfig field is null. Returns true only when prerolls are enabled and the response
     * is neither embedded nor short form. Example: prerollEnabled true, not embedded, short form
     * gives false.
     */
    public static boolean isSkippableSlotAllowed(ConfigHolder configHolder, PlayerResponseModel playerResponseModel) 
    {
        ServerConfig serverConfig;
        if (configHolder == null) 
        {
            serverConfig = ServerConfig.DEFAULT;
        } 
        else 
        {
            ConfigData configData;
            // With no cached config, a FirstValueObserver is subscribed to the config future, and
            // blockingGet makes the calling thread wait for its value. A null result becomes
            // ConfigData.DEFAULT_INSTANCE.
            if (configHolder.config == null) 
            {
                bvkf configLoader = configHolder.configFuture;
                Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                BlockingObserver deferredResultHolder = new FirstValueObserver();

                try 
                {
                    Scheduler3 extensionRegistry = ErrorReporter6.extensionRegistry;
                    configLoader.e(deferredResultHolder);
                }
                catch (NullPointerException npeThrown) 
                {
                    throw npeThrown;
                } 
                catch (Throwable loadError) 
                {
                    Exceptions.throwIfFatal(loadError);
                    ErrorReporter6.onError(loadError);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(loadError);
                    throw nullPointerException;
                }

                Object object = deferredResultHolder.blockingGet();
                configData = (ConfigData) (object != null ? object : defaultConfig);
            } 
            else 
            {
                configData = configHolder.config;
            }

            if (configData == null) 
            {
                serverConfig = ServerConfig.DEFAULT;
            } 
            else 
            {
                ConfigData configData2;
                // The config is resolved again here. When it is not cached, the future is
                // subscribed and waited on a second time, and the serverConfig is read from that
                // second result.
                if (configHolder.config == null) 
                {
                    bvkf configLoader2 = configHolder.configFuture;
                    Object defaultConfig2 = ConfigData.DEFAULT_INSTANCE;
                    BlockingObserver deferredResultHolder2 = new FirstValueObserver();

                    try 
                    {
                        Scheduler3 extensionRegistry2 = ErrorReporter6.extensionRegistry;
                        configLoader2.e(deferredResultHolder2);
                    } 
                    catch (NullPointerException npeThrown2) 
                    {
                        throw npeThrown2;
                    }
                    catch (Throwable loadError2) 
                    {
                        Exceptions.throwIfFatal(loadError2);
                        ErrorReporter6.onError(loadError2);
                        NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException2.initCause(loadError2);
                        throw nullPointerException2;
                    }

                    Object object2 = deferredResultHolder2.blockingGet();
                    configData2 = (ConfigData) (object2 != null ? object2 : defaultConfig2);
                } 
                else 
                {
                    configData2 = configHolder.config;
                }

                serverConfig = configData2.serverConfig;
                if (serverConfig == null) 
                {
                    serverConfig = ServerConfig.DEFAULT;
                }
            }
        }

        // All three conditions must hold, and the embedded check is made before the short-form
        // check.
        return (serverConfig.prerollEnabled && !playerResponseModel.isEmbedded()) && !playerResponseModel.isShortForm();
    }

    // Whether a preroll was already shown for this playback.
    public static boolean hasPrerollShown(PlayerResponseModel playerResponseModel) 
    {
        // A true PREROLL_SHOWN entry in the playback state map returns true at once. Without it,
        // the PrerollState extension from the state's provider decides: a null callback, a missing
        // extension or shown == false all return false.
        HashMap values = playerResponseModel.getPlaybackState().values;
        if (!values.containsKey("PREROLL_SHOWN") || !(Boolean) values.get("PREROLL_SHOWN")) 
        {
            ResponseCallback4 responseCallback = playerResponseModel.getPlaybackState().provider.get();

            PrerollState prerollState = null;
            Object value = null;

            if (responseCallback != null) 
            {
                prerollState = (PrerollState) responseCallback.getExtension(PrerollState.EXTENSION);
                value = prerollState;
            }

            // value is non-null only when prerollState is, so the shown field is read only after
            // the null test passes.
            if (value == null || !prerollState.shown) 
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Schedules the given layouts for one slot over a time range. It resolves config, picks an ad
     * identifier and a reported layout, gathers scheduled entries, derives the range end from the
     * slot's entry triggers, and calls createAdLoader. It returns normally only on a successful
     * result. Every failure inside the try block throws SchedulingFailureException. Once the try
     * block is entered, the finally block reports the outcome on every path.
     */
    public static void scheduleLayout(AdLoaderProvider loaderProvider, AbstractAdSlot adSlot, String cpn, PlayerResponseModel playerResponseModel, long startTimeMillis, List list, boolean removeLayoutOnAdEnd, AdBreakPosition adBreakPosition, AdsClientEventReporter adsClientEventReporter, ConfigHolder configHolder) 
    {
        ServerConfig serverConfig;
        if (configHolder == null) 
        {
            serverConfig = ServerConfig.DEFAULT;
        } 
        else 
        {
            ConfigData configData;
            if (configHolder.config == null) 
            {
                bvkf configLoader = configHolder.configFuture;
                Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                BlockingObserver deferredResultHolder = new FirstValueObserver();
                try 
                {
                    Scheduler3 extensionRegistry = ErrorReporter6.extensionRegistry;
                    configLoader.e(deferredResultHolder);
                } 
                catch (NullPointerException npeThrown) 
                {
                    throw npeThrown;
                } 
                catch (Throwable loadError) 
                {
                    Exceptions.throwIfFatal(loadError);
                    ErrorReporter6.onError(loadError);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(loadError);
                    throw nullPointerException;
                }

                Object object = deferredResultHolder.blockingGet();
                configData = (ConfigData) (object != null ? object : defaultConfig);
            } 
            else 
            {
                configData = configHolder.config;
            }

            if (configData == null) 
            {
                serverConfig = ServerConfig.DEFAULT;
            } 
            else 
            {
                ConfigData configData2;
                if (configHolder.config == null) 
                {
                    bvkf configLoader2 = configHolder.configFuture;
                    Object defaultConfig2 = ConfigData.DEFAULT_INSTANCE;
                    BlockingObserver deferredResultHolder2 = new FirstValueObserver();

                    try 
                    {
                        Scheduler3 extensionRegistry2 = ErrorReporter6.extensionRegistry;
                        configLoader2.e(deferredResultHolder2);
                    } 
                    catch (NullPointerException npeThrown2) 
                    {
                        throw npeThrown2;
                    }
                    catch (Throwable loadError2)
                    {
                        Exceptions.throwIfFatal(loadError2);
                        ErrorReporter6.onError(loadError2);
                        NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException2.initCause(loadError2);
                        throw nullPointerException2;
                    }

                    Object object2 = deferredResultHolder2.blockingGet();
                    configData2 = (ConfigData) (object2 != null ? object2 : defaultConfig2);
                } 
                else 
                {
                    configData2 = configHolder.config;
                }

                serverConfig = configData2.serverConfig;
                if (serverConfig == null) 
                {
                    serverConfig = ServerConfig.DEFAULT;
                }
            }
        }

        // This one flag gates every phase event sent directly from this method.
        boolean useUnifiedScheduling = serverConfig.useUnifiedScheduling;
        // The first layout in the list, or null for an empty list, is the one attached to every
        // phase event, even when the ad identifier comes from a later layout.
        AdLayout adLayout = list.isEmpty() ? null : (AdLayout)list.get(0);
        Iterator it = list.iterator();
        String adCpn = null;

        // Take the ad identifier of the first layout that carries an ad.
        while (it.hasNext()) 
        {
            AdLayout adLayout2 = (AdLayout)it.next();
            // Null layouts are skipped. On a layout, media ad metadata takes precedence over break
            // ad metadata, and the first layout that has either ends the search.
            if (adLayout2 == null) 
            {
                continue;
            }
            else if (((ClientMetadata) adLayout2.getClientMetadata()).getterMap.containsKey(MediaAdValue.class)) 
            {
                adCpn = ((MediaAd) adLayout2.getClientMetadata().getValueFor(MediaAdValue.class)).adIdentifier;
                break;
            }
            MediaBreakAd mediaBreakAd = getMediaBreakAd(adLayout2);
            if (mediaBreakAd != null) 
            {
                adCpn = mediaBreakAd.adIdentifier;
                break;
            }
        }

        // With no identifier found, the playback context is built with an empty string, and the
        // empty-identifier check further down makes the call fail.
        String playbackCpn = adCpn == null ? "" : adCpn;
        AdStateFactory state = AdStateFactory.create(cpn, playerResponseModel, false);
        AdVideoPlaybackContextModel playbackContext = new AdVideoPlaybackContextModel(true ^ TextUtils.isEmpty(playbackCpn) ? playbackCpn : "");
        AdContextWrapper wrapper = new AdContextWrapper(state, playbackContext);

        // Stays null if an exception escapes before a result is assigned, and in that case the
        // finally report treats the outcome as a failure with message "unknown".
        SchedulingResult schedulingResult = null;
        try 
        {
            // A media ad layout adds an entry with its player response and identifier. A break ad
            // layout adds an entry with a null player response. A layout with neither adds
            // nothing.
            ItemListBuilder builder = new ItemListBuilder(4);
            Iterator layoutIterator = list.iterator();

            while (layoutIterator.hasNext()) 
            {
                AdLayout nextLayout = (AdLayout)layoutIterator.next();
                if (((ClientMetadata) nextLayout.getClientMetadata()).getterMap.containsKey(MediaAdValue.class)) 
                {
                    MediaAd mediaAd = (MediaAd) nextLayout.getClientMetadata().getValueFor(MediaAdValue.class);
                    builder.add(new ScheduledAdEntry(mediaAd.getPlayerResponse(), mediaAd.adIdentifier));
                }
                else 
                {
                    MediaBreakAd mediaAd2 = getMediaBreakAd(nextLayout);
                    if (mediaAd2 != null) 
                    {
                        builder.add(new ScheduledAdEntry(null, mediaAd2.adIdentifier));
                    }
                }
            }
            // A failed result with error code 102 and a message is assigned before throwing, so
            // the finally report sends that message to the slot's future.
            if (TextUtils.isEmpty(adCpn)) 
            {
                SchedulingStatus.StatusBuilder status = (SchedulingStatus.StatusBuilder) SchedulingStatus.DEFAULT_INSTANCE.newBuilderForType();

                // copyOnWrite runs before each direct write to the builder's instance. Bit 1 of
                // bitField marks errorCode as set and bit 2 marks message.
                status.copyOnWrite();
                SchedulingStatus statusMessage = (SchedulingStatus)status.instance;
                statusMessage.errorCode = 102;
                statusMessage.bitField |= 1;

                status.copyOnWrite();
                SchedulingStatus statusMessage2 = (SchedulingStatus)status.instance;
                statusMessage2.bitField |= 2;
                String message = "AdCpn is null or empty for CISA scheduling";
                statusMessage2.message = message;

                statusMessage = (SchedulingStatus) status.build();
                statusMessage.getClass();

                schedulingResult = new SchedulingResult(false, statusMessage);
                throw new SchedulingFailureException("AdCpn is null or empty for CISA scheduling", 52);
            }

            // The range ends at the first playback trigger among the slot's entry triggers.
            Iterator triggerIterator = adSlot.getEntryTriggers().listIterator(0);

            // The iterator is walked through its index and size fields. If no AdPlaybackInfo
            // trigger is found, the range ends where it starts. The first playback trigger
            // supplies its state's startMillis when the slot has ads to play, and its endMillis
            // otherwise. Example: start 5000, trigger state 5000 to 20000, no ads to play, gives
            // the range 5000 to 20000.
            long rangeEndMillis;
            while (true) 
            {
                int size = ((IteratorState)triggerIterator).size;
                int index = ((IteratorState)triggerIterator).index;
                if (index >= size) 
                {
                    rangeEndMillis = startTimeMillis;
                    break;
                }
                if (index >= size) 
                {
                    throw new NoSuchElementException();
                }
                ((IteratorState)triggerIterator).index = index + 1;
                AdRenderable slotTrigger = (AdRenderable)((ItemListBase)triggerIterator).items.get(index);
                if (slotTrigger instanceof AdPlaybackInfo) 
                {
                    AdPlaybackInfo playbackInfo = (AdPlaybackInfo) slotTrigger;
                    if (AdBreakUtils.hasAdsToPlay(adSlot, configHolder)) 
                    {
                        rangeEndMillis = playbackInfo.getState().startMillis;
                    } 
                    else 
                    {
                        rangeEndMillis = playbackInfo.getState().endMillis;
                    }
                    break;
                }
            }
            // Builds the nested request: the time range sets start (bit 1) and end (bit 2), and
            // the request sets timeRange (bit 2) and sequence 0 (bit 1).
            TimeRangeRequest.Builder builderForRequest1 = (TimeRangeRequest.Builder) TimeRangeRequest.DEFAULT_INSTANCE.newBuilderForType();

            ImmutableTimeRange.Builder builderForTimeRange = (ImmutableTimeRange.Builder)ImmutableTimeRange.DEFAULT_INSTANCE.newBuilderForType();

            builderForTimeRange.copyOnWrite();
            ImmutableTimeRange timeRange = (ImmutableTimeRange)builderForTimeRange.instance;
            timeRange.bitField |= 1;
            timeRange.startMillis = startTimeMillis;

            builderForTimeRange.copyOnWrite();
            ImmutableTimeRange timeRange2 = (ImmutableTimeRange)builderForTimeRange.instance;
            timeRange2.bitField |= 2;
            timeRange2.endMillis = rangeEndMillis;

            builderForRequest1.copyOnWrite();
            TimeRangeRequest timeRangeRequest = (TimeRangeRequest)builderForRequest1.instance;
            ImmutableTimeRange build = (ImmutableTimeRange) builderForTimeRange.build();
            build.getClass();
            timeRangeRequest.timeRange = build;
            timeRangeRequest.bitField |= 2;

            builderForRequest1.copyOnWrite();
            TimeRangeRequest timeRangeRequest2 = (TimeRangeRequest)builderForRequest1.instance;
            timeRangeRequest2.bitField |= 1;
            timeRangeRequest2.sequence = 0L;

            TimeRangeRequest timeRangeRequest3 = (TimeRangeRequest) builderForRequest1.build();
            // removeLayoutOnAdEnd reaches the loader only through this schedule info model.
            TimeBasedScheduleInfoModel timeBasedScheduleInfoModel = new TimeBasedScheduleInfoModel(timeRangeRequest3, removeLayoutOnAdEnd);

            // READY_TO_SCHEDULE is sent before the loader call, with error code 0.
            if (useUnifiedScheduling) 
            {
                AdPhaseUtil.sendPhaseEvent(adsClientEventReporter, adSlot, wrapper, RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS, PhaseEventType.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_READY_TO_SCHEDULE, adLayout, 0);
            }
            try 
            {
                // Freezing the builder lets its backing array be wrapped directly. With no
                // entries, the shared EMPTY list is used instead.
                builder.frozen = true;
                Object[] items = builder.items;
                int size = builder.size;
                ItemList adsToSchedule = size == 0 ? ItemListImpl.EMPTY : new ItemListImpl(items, size);

                schedulingResult = loaderProvider.createAdLoader(adsToSchedule, timeBasedScheduleInfoModel, cpn, adBreakPosition);
            } 
            catch (RuntimeException queuingException) 
            {
                SchedulingStatus.StatusBuilder builder2 = (SchedulingStatus.StatusBuilder) SchedulingStatus.DEFAULT_INSTANCE.newBuilderForType();
                String exceptionMessage = queuingException.getMessage();

                String failureMessage = "Unexpected exception during queuing: ".concat(String.valueOf(exceptionMessage));

                builder2.copyOnWrite();
                SchedulingStatus statusMessage2 = (SchedulingStatus)builder2.instance;
                statusMessage2.bitField |= 2;
                statusMessage2.message = failureMessage;

                SchedulingStatus status2 = (SchedulingStatus) builder2.build();
                status2.getClass();

                schedulingResult = new SchedulingResult(false, status2);
                throw new SchedulingFailureException(failureMessage, queuingException);
            }

            // On success, the SUCCESS event is sent and the method returns, and the finally block
            // still runs and completes the slot's future.
            if (schedulingResult.flag) 
            {
                if (useUnifiedScheduling) 
                {
                    AdPhaseUtil.sendPhaseEvent(adsClientEventReporter, adSlot, wrapper, RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS, PhaseEventType.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_SUCCESS, adLayout, 0);
                }
                return;
            }

            // The error code comes from StatusCode.forNumber on the payload's code, with 0 mapped
            // to 1 and a null payload giving 0. Example: a payload whose code maps to 0 reports 1.
            if (useUnifiedScheduling) 
            {
                SchedulingStatus failureStatus = schedulingResult.payload;
                int errorCode;
                if (failureStatus != null) 
                {
                    errorCode = StatusCode.forNumber(failureStatus.errorCode);
                    if (errorCode == 0) 
                    {
                        errorCode = 1;
                    }
                }
                else
                {
                    errorCode = 0;
                }
                AdPhaseUtil.sendPhaseEvent(adsClientEventReporter, adSlot, wrapper, RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS, PhaseEventType.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_FAILED, adLayout, errorCode);
            }

            // Every result that is not successful reaches this throw, whether or not a FAILED
            // event was sent.
            throw new SchedulingFailureException("Failed to schedule layout with unified scheduling api", 46);
        }
        finally
        {
            reportSchedulingResult(adSlot, schedulingResult, adsClientEventReporter, configHolder, adLayout, wrapper);
        }
    }

    /**
     * Looks under MediaBreakAdValueB first and then MediaBreakAdValue. Returns null when the
     * layout's metadata has neither key.
     */
    private static MediaBreakAd getMediaBreakAd(AdLayout adLayout)
    {
        if (((ClientMetadata) adLayout.getClientMetadata()).getterMap.containsKey(MediaBreakAdValueB.class)) 
        {
            return (MediaBreakAd) adLayout.getClientMetadata().getValueFor(MediaBreakAdValueB.class);
        } 
        else if (((ClientMetadata) adLayout.getClientMetadata()).getterMap.containsKey(MediaBreakAdValue.class)) 
        {
            return (MediaBreakAd) adLayout.getClientMetadata().getValueFor(MediaBreakAdValue.class);
        }
        return null;
    }

    /**
     * Acts only when the slot's metadata holds a non-null FutureCompleter. A successful result
     * completes the future with null. Anything else, including a null result, fails it with an
     * IllegalStateException. Example: a queuing error "boom" gives "Ad scheduling failed:
     * Unexpected exception during queuing: boom". Under unified scheduling, a
     * deferral-handle-completed event follows.
     */
    private static void reportSchedulingResult(AbstractAdSlot adSlot, SchedulingResult schedulingResult, AdsClientEventReporter adsClientEventReporter, ConfigHolder configHolder, AdLayout adLayout, AdStateFactory state) 
    {
        if (((ClientMetadata) adSlot.getClientMetadata()).getterMap.containsKey(FutureCompleterValue.class)) 
        {
            FutureCompleter endLayoutFuture = (FutureCompleter) adSlot.getClientMetadata().getValueFor(FutureCompleterValue.class);
            if (endLayoutFuture != null) 
            {
                boolean schedulingSucceeded = schedulingResult != null && schedulingResult.flag;
                if (schedulingSucceeded) 
                {
                    endLayoutFuture.set(null);
                } 
                else 
                {
                    SchedulingStatus failureStatus;
                    if (schedulingResult != null) 
                        failureStatus = schedulingResult.payload;
                    else 
                        failureStatus = null;
                    // The payload message is used when there is a payload, and "unknown" covers a
                    // null result or a null payload.
                    String errorMessage = String.valueOf(failureStatus != null ? failureStatus.message : "unknown");
                    errorMessage = "Ad scheduling failed: ".concat(errorMessage);
                    endLayoutFuture.setException(new IllegalStateException(errorMessage));
                }

                // ServerConfig is resolved again here with the same blocking load and defaults as
                // the callers, so an uncached config is waited on once more.
                ServerConfig serverConfig;
                if (configHolder == null)
                {
                    serverConfig = ServerConfig.DEFAULT;
                }
                else
                {
                    ConfigData configData;
                    if (configHolder.config == null)
                    {
                        bvkf configLoader = configHolder.configFuture;
                        Object defaultConfig = ConfigData.DEFAULT_INSTANCE;
                        BlockingObserver deferredResultHolder = new FirstValueObserver();
                        try
                        {
                            Scheduler3 extensionRegistry = ErrorReporter6.extensionRegistry;
                            configLoader.e(deferredResultHolder);
                        }
                        catch (NullPointerException npeThrown)
                        {
                            throw npeThrown;
                        }
                        catch (Throwable loadError)
                        {
                            Exceptions.throwIfFatal(loadError);
                            ErrorReporter6.onError(loadError);
                            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException.initCause(loadError);
                            throw nullPointerException;
                        }
                        Object object = deferredResultHolder.blockingGet();
                        configData = (ConfigData) (object != null ? object : defaultConfig);
                    }
                    else
                    {
                        configData = configHolder.config;
                    }
                    if (configData == null)
                    {
                        serverConfig = ServerConfig.DEFAULT;
                    }
                    else
                    {
                        ConfigData configData2;
                        if (configHolder.config == null)
                        {
                            bvkf configLoader2 = configHolder.configFuture;
                            Object defaultConfig2 = ConfigData.DEFAULT_INSTANCE;
                            BlockingObserver deferredResultHolder2 = new FirstValueObserver();
                            try
                            {
                                Scheduler3 extensionRegistry2 = ErrorReporter6.extensionRegistry;
                                configLoader2.e(deferredResultHolder2);
                            }
                            catch (NullPointerException npeThrown2)
                            {
                                throw npeThrown2;
                            }
                            catch (Throwable loadError2)
                            {
                                Exceptions.throwIfFatal(loadError2);
                                ErrorReporter6.onError(loadError2);
                                NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException2.initCause(loadError2);
                                throw nullPointerException2;
                            }
                            Object object2 = deferredResultHolder2.blockingGet();
                            configData2 = (ConfigData) (object2 != null ? object2 : defaultConfig2);
                        }
                        else
                        {
                            configData2 = configHolder.config;
                        }
                        serverConfig = configData2.serverConfig;
                        if (serverConfig == null)
                        {
                            serverConfig = ServerConfig.DEFAULT;
                        }
                    }
                }

                // The event type follows the success flag. The payload is read only on failure, so
                // a success always reports error code 0, and a failure's code follows the same
                // 0-to-1 mapping used in scheduleLayout.
                if (serverConfig.useUnifiedScheduling)
                {
                    PhaseEventType phaseEventType2 = schedulingSucceeded ? PhaseEventType.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_PLAYBACK_DEFERRAL_HANDLE_COMPLETED_WITH_SUCCESS : PhaseEventType.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_PLAYBACK_DEFERRAL_HANDLE_COMPLETED_WITH_SCHEDULING_FAILURE;
                    SchedulingStatus statusMessage = null;
                    if (!schedulingSucceeded && schedulingResult != null)
                    {
                        statusMessage = schedulingResult.payload;
                    }
                    int errorCode;
                    if (statusMessage != null)
                    {
                        int statusCode = StatusCode.forNumber(statusMessage.errorCode);
                        errorCode = statusCode == 0 ? 1 : statusCode;
                    }
                    else
                    {
                        errorCode = 0;
                    }

                    AdPhaseUtil.sendPhaseEvent(adsClientEventReporter, adSlot, state, RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS, phaseEventType2, adLayout, errorCode);
                }
            }
        }
    }
}
