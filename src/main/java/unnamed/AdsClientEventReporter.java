/*
 * Builds ads client event protocol messages from slot, layout, trigger, rendering, timeline and
 * ad-state inputs, and hands them to the client logger. dispatchEvent is the entry point: it drops
 * unspecified events, stamps each event with the current time and a new sequence number, and runs
 * config-driven side scheduling between session.beginEvent and endEvent. It then calls sendEvent,
 * either 1000 ms later on the scheduler or at once, depending on runSynchronously. sendEvent
 * either builds the message with createEventMessage and queues or logs it, or passes a
 * ResponseBuilderFunction to the logger's submit. reportRenderingEvent fixes a rendering event's
 * tier, applies ThrottleGate throttling and feeds the result back into dispatchEvent.
 * reportStateChange logs a state-change detail through the same two logger paths.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal;

/**
 * Converts client-side ad events to log messages and dispatches them to the client logger.
 */
public final class AdsClientEventReporter {
  /**
   * Event types for which dispatchEvent still schedules an AdSeenLogger when the server config has
   * throttleEnabled set; for other types, throttleEnabled suppresses it.
   */
  private static final ImmutableSet LAYOUT_EVENT_TYPES =
      ImmutableSet.of(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED,
          AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_ENTERED);

  /**
   * Rendering event types that, with renderingFallback on, a DEBUG tier and a null slot, skip the
   * throttler in reportRenderingEvent and are dispatched without a slot.
   */
  private static final ImmutableSet OPPORTUNITY_EVENT_TYPES =
      ImmutableSet.of(RenderingEventType.RENDERING_EVENT_TYPE_REEL_OPPORTUNITY_ADS_RECEIVED,
          RenderingEventType.RENDERING_EVENT_TYPE_REEL_AD_START_TSLA);

  public static final int NO_VALUE = 0;

  /**
   * Its beginEvent and endEvent calls bracket only the side scheduling in dispatchEvent, not the
   * send itself.
   */
  private final SessionTracker session;
  /**
   * Source of server and throttle config for dispatch, send and state-change reporting; the
   * useAdIds checks read protoConverter.configContext instead.
   */
  private final ConfigContext experiments;
  private final TimeSource clock;
  private final ClientLogger clientLogger;
  private final ScheduledExecutorService scheduler;
  public final ProtoConverter protoConverter;
  public final EventLogger eventLogger;
  private final Provider<ThrottleGate> throttlerProvider;
  /**
   * Starts at 0 and is incremented before use, so the first dispatched event gets 1; the number is
   * taken at dispatch time, so a delayed send still carries the dispatch order.
   */
  private final AtomicInteger sequence = new AtomicInteger(0);
  /**
   * Fixed at construction. When true, dispatchEvent calls sendEvent inline and sendEvent defers
   * message building to the logger; when false, the send is delayed 1000 ms and sendEvent builds
   * the message itself.
   */
  private final boolean runSynchronously;
  /**
   * Copy-on-write, so dispatchEvent can iterate while other threads add or remove listeners; each
   * listener gets its own delayed task per qualifying event.
   */
  private final List<ResponseListener> listeners = new CopyOnWriteArrayList<>();

  /**
   * Stores the collaborators and derives runSynchronously from an experiment flag in the config
   * holder's load result.
   */
  public AdsClientEventReporter(
      SessionTracker session,
      ConfigContext experiments,
      TimeSource clock,
      ClientLogger clientLogger,
      ScheduledExecutorService scheduler,
      ProtoConverter protoConverter,
      ConfigHolder configHolder,
      EventLogger eventLogger,
      Provider<ThrottleGate> throttlerProvider) {
    this.session = session;
    this.experiments = experiments;
    this.clock = clock;
    this.clientLogger = clientLogger;
    this.scheduler = scheduler;
    this.protoConverter = protoConverter;

    // Stays false when there is no load result, when the flag is absent, or when the flag holds a
    // value of another case.
    boolean runSync = false;
    if (configHolder.version + 30 >= 0) {
      boolean flagEnabled = FlagState.INSTANCE.enabled;
    }
    boolean flagEnabled = FlagState.INSTANCE.enabled;
    LoadResult loadResult = configHolder.loadResult;
    if (loadResult != null) {
      // A missing experiment config is replaced by the default instance, so the flag lookup still
      // runs and simply finds nothing.
      ExperimentConfig experimentConfig = loadResult.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Experiment flag that turns on immediate, callback-based submission of events.
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45381560L);
      // Only value case 1 is read as a Boolean; any other case would make the cast unsafe, so it
      // leaves runSync false.
      if (flag != null && flag.valueCase == 1) {
        runSync = (Boolean) flag.value;
      }
    }

    this.runSynchronously = runSync;
    this.eventLogger = eventLogger;
    this.throttlerProvider = throttlerProvider;
  }

  /** Returns the cached config, or blocks until the config stream emits its first value. */
  private static ConfigFlags loadConfig(ConfigContext context) {
    // Once a cached config exists, no subscription happens and nothing blocks.
    if (context.cachedConfig != null) {
      return context.cachedConfig;
    }
    bvkf configs = context.configs;
    Object defaultConfig = ConfigFlags.DEFAULT_INSTANCE;
    // The observer captures the first emitted value; blockingGet then blocks the calling thread,
    // which can be the dispatching thread, until the stream emits.
    BlockingObserver subscriber = new FirstValueObserver();
    try {
      bvlt onSubscribeHook = ErrorReporter6.t;
      configs.e(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    Object first = subscriber.blockingGet();
    // A null first value yields ConfigFlags.DEFAULT_INSTANCE, so callers never receive null.
    return (ConfigFlags) (first != null ? first : defaultConfig);
  }

  /**
   * Returns the loaded flags' server config, or ServerConfig.DEFAULT_INSTANCE when the context is
   * null, the flags are null or the field is unset, so callers can read fields without null
   * checks.
   */
  private static ServerConfig serverConfig(ConfigContext context) {
    ServerConfig config;
    if (context != null) {
      if (loadConfig(context) != null) {
        config = loadConfig(context).serverConfig;
        if (config == null) {
          config = ServerConfig.DEFAULT_INSTANCE;
        }
      } else {
        config = ServerConfig.DEFAULT_INSTANCE;
      }
    } else {
      config = ServerConfig.DEFAULT_INSTANCE;
    }
    return config;
  }

  /**
   * Same fallback pattern as serverConfig, applied to the throttle config.
   */
  private static ThrottleConfig throttleConfig(ConfigContext context) {
    ThrottleConfig config;
    if (context != null) {
      if (loadConfig(context) != null) {
        config = loadConfig(context).throttleConfig;
        if (config == null) {
          config = ThrottleConfig.DEFAULT_INSTANCE;
        }
      } else {
        config = ThrottleConfig.DEFAULT_INSTANCE;
      }
    } else {
      config = ThrottleConfig.DEFAULT_INSTANCE;
    }
    return config;
  }

  /**
   * Maps an entry index to its category through the lookup table; an index with no entry gives
   * TRIGGER_CATEGORY_UNSPECIFIED rather than null.
   */
  private static TriggerCategory triggerCategoryFor(int index) {
    ImmutableMap categories = (ImmutableMap) LookupTables.TRIGGER_CATEGORIES;
    Object category =
        categories.get(Integer.valueOf(index));
    return category == null
        ? TriggerCategory.TRIGGER_CATEGORY_UNSPECIFIED
        : (TriggerCategory) category;
  }

  /** Sets the type and enabled state of a server-provided trigger and builds the message. */
  private static TriggerMessage buildServerTrigger(
      MainMessage metadata, TriggerMessageBuilder triggerBuilder) {
    // An unknown trigger type number makes forNumber return null, which is recorded as
    // TRIGGER_TYPE_UNSPECIFIED.
    AdTriggerType type = AdTriggerType.forNumber(metadata.triggerType);
    if (type == null) {
      type = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
    }
    // copyOnWrite gives the builder its own mutable instance before the fields are written, so
    // earlier builds of this builder stay unchanged.
    triggerBuilder.copyOnWrite();
    TriggerMessage trigger = (TriggerMessage) triggerBuilder.instance;
    trigger.type = type.number;
    // Bit 1 marks the type as present; the bit must change together with the field.
    trigger.bitField0 |= 1;
    // enabled is written only when true; a false value leaves bit 4 clear and the field unset,
    // rather than set to false.
    if (metadata.enabled) {
      triggerBuilder.copyOnWrite();
      trigger = (TriggerMessage) triggerBuilder.instance;
      trigger.bitField0 |= 4;
      trigger.enabled = true;
    }
    // The builder may already hold a category set by the caller, as in the trigger-entry path of
    // createEventMessage, and build keeps it.
    return (TriggerMessage) triggerBuilder.build();
  }

  /**
   * Fills the event type and sequence number, then an EventDetails holding one sub-message per
   * non-null input, then adds slot logging data, the v2 flag, the layout payload and the error
   * event. A null input leaves its field and presence bit unset. The useAdIds setting gates layout
   * triggers, the alternate slot set and timeline trigger names.
   */
  public final ClientEventMessage createEventMessage(
      AdsClientEventType eventType,
      AbstractAdSlot slot,
      AdLayout layout,
      AdSlotEntry slotEntry,
      TriggerEntry triggerEntry,
      AdRenderingData renderingData,
      List<AbstractAdSlot> altSlots,
      AdTimelinePosition timelinePosition,
      AdStateFactory adState,
      AdClientEvent adClientEvent,
      Event rEvent,
      boolean isCued,
      int sequenceNumber) {
    ClientEventMessageBuilder builder =
        (ClientEventMessageBuilder) ClientEventMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ClientEventMessage message = (ClientEventMessage) builder.instance;
    message.eventType = eventType.value;
    message.bitField0 |= 1;
    builder.copyOnWrite();
    message = (ClientEventMessage) builder.instance;
    message.bitField0 |= 8;
    message.sequenceNumber = sequenceNumber;

    // Read once per call from the converter's config context and used for every ID-dependent
    // section below.
    boolean idsEnabled = serverConfig(protoConverter.configContext).useAdIds;

    EventDetailsBuilder details =
        (EventDetailsBuilder) EventDetails.DEFAULT_INSTANCE.createBuilder();
    if (slot != null) {
      // The cue state and the ID setting are passed to the converter; alternate slots below always
      // use false and true instead.
      SlotInfo slotInfo = ProtoConverter.buildPlaybackRequest(slot, isCued, idsEnabled);
      details.copyOnWrite();
      EventDetails detailsMessage = (EventDetails) details.instance;
      detailsMessage.slot = slotInfo;
      detailsMessage.bitField0 |= 2;
    }

    // The layout section always carries layout type and manager layer. With IDs on, it also
    // carries a LayoutTriggers message with the layout ID and four trigger lists.
    if (layout != null) {
      LayoutMessageBuilder layoutDetails =
          ProtoConverter.buildAdStatus(layout.getLayoutType(), layout.getManagerLayer());
      if (idsEnabled) {
        LayoutTriggersBuilder triggers =
            (LayoutTriggersBuilder) LayoutTriggers.DEFAULT_INSTANCE.createBuilder();
        String layoutId = layout.getLayoutId();
        triggers.copyOnWrite();
        LayoutTriggers triggersMessage = (LayoutTriggers) triggers.instance;
        triggersMessage.bitField0 |= 1;
        triggersMessage.layoutId = layoutId;

        // For each of the normal, skip, mute and user-cancelled kinds, client triggers are
        // appended first, then server triggers, into the same repeated field, so client entries
        // always come before server ones.
        List normalTriggers = layout.getNormalTriggers();
        // The client trigger lists are cast to ImmutableList and must be one, or a
        // ClassCastException is thrown; the server lists only need to be a List.
        int normalCount = ((ImmutableList) normalTriggers).size();
        for (int i = 0; i < normalCount; i++) {
          TriggerMessage trigger =
              ProtoConverter.buildTrigger(
                  (AdRenderable) normalTriggers.get(i),
                  (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder());
          triggers.copyOnWrite();
          triggersMessage = (LayoutTriggers) triggers.instance;
          ProtobufList list = triggersMessage.normalTriggers;
          // A repeated field taken from the default instance cannot be changed, so it is replaced
          // with a mutable copy before the first add; later adds find it modifiable.
          if (!list.isModifiable()) {
            triggersMessage.normalTriggers = GeneratedMessageLite.mutableCopy(list);
          }
          triggersMessage.normalTriggers.add(trigger);
        }

        // Server-provided trigger metadata goes through buildServerTrigger, so each entry carries
        // only its type and, when true, its enabled flag.
        List serverNormalTriggers = layout.getServerNormalTriggers();
        int serverNormalCount = serverNormalTriggers.size();
        for (int i = 0; i < serverNormalCount; i++) {
          TriggerMessage trigger =
              buildServerTrigger(
                  (MainMessage) serverNormalTriggers.get(i),
                  (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder());
          triggers.copyOnWrite();
          triggersMessage = (LayoutTriggers) triggers.instance;
          ProtobufList list = triggersMessage.normalTriggers;
          if (!list.isModifiable()) {
            triggersMessage.normalTriggers = GeneratedMessageLite.mutableCopy(list);
          }
          triggersMessage.normalTriggers.add(trigger);
        }

        List skipTriggers = layout.getSkipTriggers();
        int skipCount = ((ImmutableList) skipTriggers).size();
        for (int i = 0; i < skipCount; i++) {
          TriggerMessage trigger =
              ProtoConverter.buildTrigger(
                  (AdRenderable) skipTriggers.get(i),
                  (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder());
          triggers.copyOnWrite();
          triggersMessage = (LayoutTriggers) triggers.instance;
          ProtobufList list = triggersMessage.skipTriggers;
          if (!list.isModifiable()) {
            triggersMessage.skipTriggers = GeneratedMessageLite.mutableCopy(list);
          }
          triggersMessage.skipTriggers.add(trigger);
        }

        List serverSkipTriggers = layout.getServerSkipTriggers();
        int serverSkipCount = serverSkipTriggers.size();
        for (int i = 0; i < serverSkipCount; i++) {
          TriggerMessage trigger =
              buildServerTrigger(
                  (MainMessage) serverSkipTriggers.get(i),
                  (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder());
          triggers.copyOnWrite();
          triggersMessage = (LayoutTriggers) triggers.instance;
          ProtobufList list = triggersMessage.skipTriggers;
          if (!list.isModifiable()) {
            triggersMessage.skipTriggers = GeneratedMessageLite.mutableCopy(list);
          }
          triggersMessage.skipTriggers.add(trigger);
        }

        List muteTriggers = layout.getMuteTriggers();
        int muteCount = ((ImmutableList) muteTriggers).size();
        for (int i = 0; i < muteCount; i++) {
          TriggerMessage trigger =
              ProtoConverter.buildTrigger(
                  (AdRenderable) muteTriggers.get(i),
                  (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder());
          triggers.copyOnWrite();
          triggersMessage = (LayoutTriggers) triggers.instance;
          ProtobufList list = triggersMessage.muteTriggers;
          if (!list.isModifiable()) {
            triggersMessage.muteTriggers = GeneratedMessageLite.mutableCopy(list);
          }
          triggersMessage.muteTriggers.add(trigger);
        }

        List serverMuteTriggers = layout.getServerMuteTriggers();
        int serverMuteCount = serverMuteTriggers.size();
        for (int i = 0; i < serverMuteCount; i++) {
          TriggerMessage trigger =
              buildServerTrigger(
                  (MainMessage) serverMuteTriggers.get(i),
                  (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder());
          triggers.copyOnWrite();
          triggersMessage = (LayoutTriggers) triggers.instance;
          ProtobufList list = triggersMessage.muteTriggers;
          if (!list.isModifiable()) {
            triggersMessage.muteTriggers = GeneratedMessageLite.mutableCopy(list);
          }
          triggersMessage.muteTriggers.add(trigger);
        }

        List userCancelledTriggers = layout.getUserCancelledTriggers();
        int userCancelledCount = ((ImmutableList) userCancelledTriggers).size();
        for (int i = 0; i < userCancelledCount; i++) {
          TriggerMessage trigger =
              ProtoConverter.buildTrigger(
                  (AdRenderable) userCancelledTriggers.get(i),
                  (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder());
          triggers.copyOnWrite();
          triggersMessage = (LayoutTriggers) triggers.instance;
          ProtobufList list = triggersMessage.userCancelledTriggers;
          if (!list.isModifiable()) {
            triggersMessage.userCancelledTriggers = GeneratedMessageLite.mutableCopy(list);
          }
          triggersMessage.userCancelledTriggers.add(trigger);
        }

        List serverUserCancelledTriggers = layout.getServerUserCancelledTriggers();
        int serverUserCancelledCount = serverUserCancelledTriggers.size();
        for (int i = 0; i < serverUserCancelledCount; i++) {
          TriggerMessage trigger =
              buildServerTrigger(
                  (MainMessage) serverUserCancelledTriggers.get(i),
                  (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder());
          triggers.copyOnWrite();
          triggersMessage = (LayoutTriggers) triggers.instance;
          ProtobufList list = triggersMessage.userCancelledTriggers;
          if (!list.isModifiable()) {
            triggersMessage.userCancelledTriggers = GeneratedMessageLite.mutableCopy(list);
          }
          triggersMessage.userCancelledTriggers.add(trigger);
        }

        // The finished trigger set is attached with presence bit 2 only when IDs are enabled;
        // otherwise the layout message has just type and layer.
        LayoutTriggers layoutTriggers = (LayoutTriggers) triggers.build();
        layoutDetails.copyOnWrite();
        LayoutMessage layoutMessage = (LayoutMessage) layoutDetails.instance;
        layoutMessage.triggers = layoutTriggers;
        layoutMessage.bitField0 |= 2;
      }

      LayoutMessage builtLayout = (LayoutMessage) layoutDetails.build();
      details.copyOnWrite();
      EventDetails detailsMessage = (EventDetails) details.instance;
      detailsMessage.layoutDetails = builtLayout;
      detailsMessage.bitField0 |= 4;
    }

    // The category is written into the builder first, then buildTrigger fills the rest from the
    // renderer and builds it, so the category survives in the result.
    if (slotEntry != null) {
      TriggerMessageBuilder slotEntryMessage =
          (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder();
      TriggerCategory category = triggerCategoryFor(slotEntry.index);
      slotEntryMessage.copyOnWrite();
      TriggerMessage triggerMessage = (TriggerMessage) slotEntryMessage.instance;
      triggerMessage.category = category.number;
      triggerMessage.bitField0 |= 2;
      TriggerMessage trigger = ProtoConverter.buildTrigger(slotEntry.renderer, slotEntryMessage);
      details.copyOnWrite();
      EventDetails detailsMessage = (EventDetails) details.instance;
      detailsMessage.trigger = trigger;
      detailsMessage.bitField0 |= 8;
    }

    // Writes the same trigger field as the slot-entry branch, so when both entries are given, this
    // trigger replaces the one set above.
    if (triggerEntry != null) {
      TriggerMessageBuilder triggerEntryMessage =
          (TriggerMessageBuilder) TriggerMessage.DEFAULT_INSTANCE.createBuilder();
      TriggerCategory category = triggerCategoryFor(triggerEntry.index);
      triggerEntryMessage.copyOnWrite();
      TriggerMessage triggerMessage = (TriggerMessage) triggerEntryMessage.instance;
      triggerMessage.category = category.number;
      triggerMessage.bitField0 |= 2;
      TriggerMessage trigger = buildServerTrigger(triggerEntry.trigger, triggerEntryMessage);
      details.copyOnWrite();
      EventDetails detailsMessage = (EventDetails) details.instance;
      detailsMessage.trigger = trigger;
      detailsMessage.bitField0 |= 8;
    }

    // renderingId is always written. With IDs on, a TriggerSet is attached even when altSlots is
    // null, in which case it is empty.
    if (renderingData != null) {
      RenderingInfoBuilder rendering =
          (RenderingInfoBuilder) RenderingInfo.DEFAULT_INSTANCE.createBuilder();
      rendering.copyOnWrite();
      RenderingInfo renderingMessage = (RenderingInfo) rendering.instance;
      renderingMessage.renderingId = renderingData.renderingId;
      renderingMessage.bitField0 |= 2;
      if (idsEnabled) {
        TriggerSetBuilder triggers = (TriggerSetBuilder) TriggerSet.DEFAULT_INSTANCE.createBuilder();
        if (altSlots != null) {
          for (AbstractAdSlot s : altSlots) {
            // Alternate slots are always converted as not cued and with IDs enabled, whatever
            // isCued is.
            SlotInfo slotInfo = ProtoConverter.buildPlaybackRequest(s, false, true);
            triggers.copyOnWrite();
            TriggerSet setMessage = (TriggerSet) triggers.instance;
            ProtobufList items = setMessage.items;
            if (!items.isModifiable()) {
              setMessage.items = GeneratedMessageLite.mutableCopy(items);
            }
            setMessage.items.add(slotInfo);
          }
        }

        TriggerSet triggerSet = (TriggerSet) triggers.build();
        rendering.copyOnWrite();
        renderingMessage = (RenderingInfo) rendering.instance;
        renderingMessage.triggerSet = triggerSet;
        renderingMessage.bitField0 |= 1;
      }

      RenderingInfo builtRendering = (RenderingInfo) rendering.build();
      details.copyOnWrite();
      EventDetails detailsMessage = (EventDetails) details.instance;
      detailsMessage.rendering = builtRendering;
      detailsMessage.bitField0 |= 1;
    }

    // timelinePosition must be a PingDispatchLoggingData, or the cast throws; the status, ping
    // index and ping bytes are always copied.
    if (timelinePosition != null) {
      TimelineBuilder timeline = (TimelineBuilder) Timeline.DEFAULT_INSTANCE.createBuilder();
      timeline.copyOnWrite();
      Timeline timelineMessage = (Timeline) timeline.instance;
      PingDispatchLoggingData position = (PingDispatchLoggingData) timelinePosition;
      // The stored status is one less than the source value; for example, a pingDispatchStatus of
      // 3 is stored as 2.
      timelineMessage.dispatchStatus = position.pingDispatchStatus - 1;
      timelineMessage.bitField0 |= 4;
      timeline.copyOnWrite();
      timelineMessage = (Timeline) timeline.instance;
      timelineMessage.bitField0 |= 0x20;
      timelineMessage.index = position.pingIndex;
      ByteString payload = position.ping.bytes;
      timeline.copyOnWrite();
      timelineMessage = (Timeline) timeline.instance;
      timelineMessage.bitField0 |= 8;
      timelineMessage.payload = payload;

      // Trigger names are added only with IDs on and a fulfilled ping present; without one, the
      // timeline has no items and presence bit 0x10 stays clear.
      if (idsEnabled) {
        com.google.common.base.Optional fulfilledPing = position.fulfilledPing;
        if (fulfilledPing.isPresent()) {
          TimelineItemsBuilder items =
              (TimelineItemsBuilder) TimelineItems.DEFAULT_INSTANCE.createBuilder();
          List<String> trigs = ((AdRequestSpec) fulfilledPing.get()).getTriggers();
          List<TriggerName> triggerNames = new ArrayList<>();
          // Each trigger string is looked up in TRIGGER_NAMES. Strings with no match are skipped,
          // so the item list can be shorter than the request's trigger list, while the order of
          // matched names is kept.
          for (String name : trigs) {
            baph names = (baph) LookupTables.TRIGGER_NAMES;
            Object hashTable = names.c;
            Object[] keysAndValues = names.d;
            int size = names.f;
            int keyOffset = names.e;
            if (bapn.m(hashTable, keysAndValues, size, keyOffset, name) != null) {
              triggerNames.add((TriggerName) bapn.m(hashTable, keysAndValues, size, keyOffset, name));
            }
          }

          items.copyOnWrite();
          TimelineItems itemsMessage = (TimelineItems) items.instance;
          IntList itemList = itemsMessage.items;
          if (!itemList.isModifiable()) {
            itemsMessage.items = GeneratedMessageLite.mutableCopy(itemList);
          }
          // Each matched name is stored as its enum number in a packed int list.
          for (TriggerName trig : triggerNames) {
            itemsMessage.items.addInt(trig.number);
          }

          timeline.copyOnWrite();
          timelineMessage = (Timeline) timeline.instance;
          TimelineItems builtItems = (TimelineItems) items.build();
          timelineMessage.items = builtItems;
          timelineMessage.bitField0 |= 0x10;
        }
      }

      Timeline builtTimeline = (Timeline) timeline.build();
      details.copyOnWrite();
      EventDetails detailsMessage = (EventDetails) details.instance;
      detailsMessage.timeline = builtTimeline;
      detailsMessage.bitField0 |= 0x10;
    }

    if (adState != null) {
      AdStateMessage adStateMessage;
      // The EMPTY sentinel still attaches an AdStateMessage, the default instance, so presence bit
      // 0x40 tells "state given but empty" apart from a null adState.
      if (adState == AdStateFactory.EMPTY) {
        adStateMessage = AdStateMessage.DEFAULT_INSTANCE;
      } else {
        AdStateMessageBuilder stateBuilder =
            (AdStateMessageBuilder) AdStateMessage.DEFAULT_INSTANCE.createBuilder();
        // Any other adState must be an AdContextWrapper whose context and adVideoPlaybackContext
        // have the cast types, or this throws ClassCastException.
        AdContextWrapper playbackState = (AdContextWrapper) adState;
        AdStateInfoBuilder info = (AdStateInfoBuilder) AdStateInfo.DEFAULT_INSTANCE.createBuilder();
        OrganicPlaybackContextModel adInfo = (OrganicPlaybackContextModel) playbackState.context;
        String contentCpn = adInfo.contentCpn;
        // TextUtils.isEmpty is true for null and for "", so either leaves contentCpn unset with
        // bit 1 clear.
        if (!TextUtils.isEmpty(contentCpn)) {
          info.copyOnWrite();
          AdStateInfo infoMessage = (AdStateInfo) info.instance;
          infoMessage.bitField0 |= 1;
          infoMessage.contentCpn = contentCpn;
        }
        // The four playback booleans are always written with their presence bits, even when false,
        // unlike contentCpn.
        boolean isLivePlayback = adInfo.isLivePlayback;
        info.copyOnWrite();
        AdStateInfo infoMessage = (AdStateInfo) info.instance;
        infoMessage.bitField0 |= 2;
        infoMessage.isLivePlayback = isLivePlayback;
        boolean isDaiContent = adInfo.isDaiContent;
        info.copyOnWrite();
        infoMessage = (AdStateInfo) info.instance;
        infoMessage.bitField0 |= 0x10;
        infoMessage.isDaiContent = isDaiContent;
        boolean isOfflinePlayback = adInfo.isOfflinePlayback;
        info.copyOnWrite();
        infoMessage = (AdStateInfo) info.instance;
        infoMessage.bitField0 |= 4;
        infoMessage.isOfflinePlayback = isOfflinePlayback;
        boolean isMdxPlayback = adInfo.isMdxPlayback;
        info.copyOnWrite();
        infoMessage = (AdStateInfo) info.instance;
        infoMessage.bitField0 |= 8;
        infoMessage.isMdxPlayback = isMdxPlayback;

        AdMetadataBuilder playbackInfo =
            (AdMetadataBuilder) AdMetadata.DEFAULT_INSTANCE.createBuilder();
        // adVideoCpn follows the same empty rule as contentCpn; the info and metadata sub-messages
        // are attached below even when this field stays unset.
        String adVideoCpn = ((AdVideoPlaybackContextModel) playbackState.adVideoPlaybackContext).adVideoCpn;
        if (!TextUtils.isEmpty(adVideoCpn)) {
          playbackInfo.copyOnWrite();
          AdMetadata playbackInfoMessage = (AdMetadata) playbackInfo.instance;
          playbackInfoMessage.bitField0 |= 1;
          playbackInfoMessage.adVideoCpn = adVideoCpn;
        }

        stateBuilder.copyOnWrite();
        AdStateMessage stateMessage = (AdStateMessage) stateBuilder.instance;
        AdStateInfo builtInfo = (AdStateInfo) info.build();
        stateMessage.info = builtInfo;
        stateMessage.bitField0 |= 1;
        stateBuilder.copyOnWrite();
        stateMessage = (AdStateMessage) stateBuilder.instance;
        AdMetadata builtPlaybackInfo = (AdMetadata) playbackInfo.build();
        stateMessage.playbackInfo = builtPlaybackInfo;
        stateMessage.bitField0 |= 4;
        adStateMessage = (AdStateMessage) stateBuilder.build();
      }

      details.copyOnWrite();
      EventDetails detailsMessage = (EventDetails) details.instance;
      detailsMessage.adState = adStateMessage;
      detailsMessage.bitField0 |= 0x40;
    }

    // The rendering event is attached unchanged; reportRenderingEvent may already have rebuilt it
    // with a corrected tier or type.
    if (rEvent != null) {
      details.copyOnWrite();
      EventDetails detailsMessage = (EventDetails) details.instance;
      detailsMessage.event = rEvent;
      detailsMessage.bitField0 |= 0x20;
    }

    // Details are always attached with bit 2, even when every optional input was null, in which
    // case they are empty.
    EventDetails builtDetails = (EventDetails) details.build();
    builder.copyOnWrite();
    message = (ClientEventMessage) builder.instance;
    message.details = builtDetails;
    message.bitField0 |= 2;

    if (slot != null) {
      Optional loggingData = slot.getAdSlotLoggingData();
      // The consumer wraps this same builder, so the logging data it writes lands in the message
      // being built here.
      MetadataConsumer metadataConsumer = new MetadataConsumer(builder);
      if (loggingData.isPresent()) {
        Object data = loggingData.get();
        ClientEventMessageBuilder target = metadataConsumer.builder;
        ByteString serializedData = ((AdSlotLoggingData) data).serializedData;
        target.copyOnWrite();
        ClientEventMessage targetMessage = (ClientEventMessage) target.instance;
        targetMessage.bitField0 |= 0x10;
        targetMessage.slotLoggingData = serializedData;
      }

      if (slot.isV2Enabled()) {
        builder.copyOnWrite();
        message = (ClientEventMessage) builder.instance;
        message.bitField0 |= 0x40;
        message.v2Enabled = true;
      }
    }

    if (layout != null) {
      // The ad payload is copied only when the extras message is non-null and has bit 1 set;
      // otherwise adPayload stays unset.
      AdExtrasProto extras = (AdExtrasProto) layout.getAdLayoutLoggingData().g();
      if (extras != null && (extras.bitField0 & 1) != 0) {
        ByteString extrasPayload = extras.payload;
        builder.copyOnWrite();
        message = (ClientEventMessage) builder.instance;
        message.bitField0 |= 4;
        message.adPayload = extrasPayload;
      }
    }

    // adClientEvent is attached only for ERROR events; for other types it is ignored even when
    // non-null.
    if (eventType == AdsClientEventType.ADS_CLIENT_EVENT_TYPE_ERROR && adClientEvent != null) {
      builder.copyOnWrite();
      message = (ClientEventMessage) builder.instance;
      message.adClientEvent = adClientEvent;
      message.bitField0 |= 0x20;
    }

    return (ClientEventMessage) builder.build();
  }

  /**
   * Reports an ad event to the client logger.
   *
   * @param eventType The event type
   * @param slot The slot
   * @param layout The layout
   * @param timelinePosition The timeline position, if relevant.
   * @param rEvent The {@link Event} object, if there is one.
   */
  public final void dispatchEvent(
      AdsClientEventType eventType,
      AbstractAdSlot slot,
      AdLayout layout,
      AdSlotEntry slotEntry,
      TriggerEntry triggerEntry,
      AdRenderingData renderingData,
      List<AbstractAdSlot> altSlots,
      AdTimelinePosition timelinePosition,
      AdStateFactory adState,
      AdClientEvent adClientEvent,
      Event rEvent,
      boolean isCued) {
    // Unspecified events return before the sequence counter moves, so they leave no gaps in
    // sequence numbers.
    if (eventType == AdsClientEventType.ADS_CLIENT_EVENT_TYPE_UNSPECIFIED) {
      return;
    }

    // Captured before any scheduling, so a send that runs 1000 ms later is still logged at the
    // dispatch time.
    final long eventTimeMillis = clock.now().toEpochMilli();

    final int sequenceNumber = sequence.incrementAndGet();
    session.beginEvent();

    // The delayed-task mode and the AdSeenLogger path exclude each other; only one of them can run
    // for an event.
    if (serverConfig(experiments).useDelayedTasks) {
      if (layout != null) {
        AdExtrasProto extras = (AdExtrasProto) layout.getAdLayoutLoggingData().g();
        // Listener tasks are scheduled only when the layout's extras carry a payload (bit 1); a
        // null layout or missing extras schedules nothing.
        if (extras != null && (extras.bitField0 & 1) != 0) {
          ByteString payload = extras.payload;
          int size = payload.size();
          if (size == 0) {
            byte[] bytes = Internal.EMPTY_BYTE_ARRAY;
          } else {
            payload.copyTo(new byte[size], 0, 0, size);
          }
          // Each registered listener gets its own task, run 1000 ms later; with no listeners
          // nothing is scheduled.
          for (ResponseListener listener : listeners) {
            scheduler.schedule(
                TaskWrapper.wrap(new TaskRunner3(listener)), 1000L, TimeUnit.MILLISECONDS);
          }
        }
      }
    } else {
      // AdSeenLogger is scheduled only when the throttle config is active and the server config
      // enables scheduled logging.
      if (throttleConfig(experiments).active) {
        if (serverConfig(experiments).scheduleLogging) {
          // The content CPN is included only when the config asks for it and adState is present
          // and not the EMPTY sentinel; otherwise an empty string is passed.
          String contentCpn =
              serverConfig(experiments).includeContentCpn
                      && adState != null
                      && adState != AdStateFactory.EMPTY
                  ? ((OrganicPlaybackContextModel) ((AdContextWrapper) adState).context).contentCpn
                  : "";

          boolean throttleEnabled = serverConfig(experiments).throttleEnabled;
          boolean isLayoutEvent = LAYOUT_EVENT_TYPES.contains(eventType);

          // For example, with throttleEnabled on, LAYOUT_ENTERED is still scheduled but an ERROR
          // event is not; with throttleEnabled off, every event reaching here is scheduled.
          if (!throttleEnabled || isLayoutEvent) {
            scheduler.schedule(
                new AdSeenLogger(this, layout, eventTimeMillis, contentCpn),
                1000L,
                TimeUnit.MILLISECONDS);
          }
        }
      }
    }

    // Called after the side scheduling and before the send, so the bracket does not cover the send
    // itself.
    session.endEvent();

    // The lambda keeps every argument until it runs 1000 ms later on the scheduler thread, so the
    // inputs must still be valid then, and the config checks in sendEvent see the config at send
    // time.
    if (!runSynchronously) {
      scheduler.schedule(
          () -> {
            sendEvent(
                eventType,
                slot,
                layout,
                slotEntry,
                triggerEntry,
                renderingData,
                altSlots,
                timelinePosition,
                adState,
                adClientEvent,
                rEvent,
                isCued,
                eventTimeMillis,
                sequenceNumber);
          },
          1000L,
          TimeUnit.MILLISECONDS);
    } else {
      // In synchronous mode the send runs on the caller's thread right after dispatch, still after
      // beginEvent and endEvent.
      sendEvent(
          eventType,
          slot,
          layout,
          slotEntry,
          triggerEntry,
          renderingData,
          altSlots,
          timelinePosition,
          adState,
          adClientEvent,
          rEvent,
          isCued,
          eventTimeMillis,
          sequenceNumber);
    }
  }

  /**
   * Does nothing when the server config disables sending. The timestamp and sequence number come
   * from dispatchEvent, so they reflect dispatch time and order, not send time.
   */
  public final void sendEvent(
      AdsClientEventType eventType,
      AbstractAdSlot slot,
      AdLayout layout,
      AdSlotEntry slotEntry,
      TriggerEntry triggerEntry,
      AdRenderingData renderingData,
      List<AbstractAdSlot> altSlots,
      AdTimelinePosition timelinePosition,
      AdStateFactory adState,
      AdClientEvent adClientEvent,
      Event rEvent,
      boolean isCued,
      long eventTimeMillis,
      int sequenceNumber) {
    ServerConfig serverConfig = serverConfig(experiments);

    if (!serverConfig.sendingDisabled) {
      // In delayed mode the message is built here; in synchronous mode building is left to the
      // logger through ResponseBuilderFunction.
      if (!runSynchronously) {
        ClientEventMessage event =
            createEventMessage(
                eventType,
                slot,
                layout,
                slotEntry,
                triggerEntry,
                renderingData,
                altSlots,
                timelinePosition,
                adState,
                adClientEvent,
                rEvent,
                isCued,
                sequenceNumber);
        ClientStateMessageBuilder state =
            (ClientStateMessageBuilder) ClientStateMessage.DEFAULT_INSTANCE.createBuilder();
        state.copyOnWrite();
        ClientStateMessage stateMessage = (ClientStateMessage) state.instance;
        stateMessage.payload = event;
        stateMessage.payloadCase = 11;

        // With delayed logging, a request is made from the unbuilt state builder, given the event
        // time and a queue timestamp, then enqueued. Otherwise the built state is wrapped in an
        // EventWrapper and logged at the event time.
        if (clientLogger.delayedLoggingEnabled) {
          ClientEventRequest request =
              clientLogger.createRequest(state, EventCode.ADS_CLIENT_STATE_CHANGE);
          request.eventTimeMillis = eventTimeMillis;
          RequestQueue queue = request.owner.queue;
          request.queuedAt = queue.now();
          queue.enqueue(request);
        } else {
          EventWrapperBuilder wrapper =
              (EventWrapperBuilder) EventWrapper.DEFAULT_INSTANCE.createBuilder();
          wrapper.copyOnWrite();
          EventWrapper wrapperMessage = (EventWrapper) wrapper.instance;
          ClientStateMessage builtState = (ClientStateMessage) state.build();
          wrapperMessage.payload = builtState;
          wrapperMessage.payloadCase = 197;
          clientLogger.logAt((EventWrapper) wrapper.build(), eventTimeMillis);
        }
      } else {
        // The function keeps every input, so createEventMessage runs only when the logger calls
        // it; the options carry the dispatch timestamp.
        ResponseBuilderFunction responseBuilder =
            new ResponseBuilderFunction(
                this,
                eventType,
                slot,
                layout,
                slotEntry,
                triggerEntry,
                renderingData,
                altSlots,
                timelinePosition,
                adState,
                adClientEvent,
                rEvent,
                isCued,
                sequenceNumber);
        ClientOptionsBuilder options = new ClientOptionsBuilder();
        options.timestampMillis = eventTimeMillis;
        options.deliveryMode = 3;
        clientLogger.submit(responseBuilder, options.build());
      }
    }
  }

  /**
   * Drops THROTTLED events and events whose type maps to no tier. It corrects the event's tier if
   * needed, then either dispatches it directly (rendering fallback) or passes it through the
   * throttler before dispatching and recording it.
   */
  public final void reportRenderingEvent(
      Event rEvent, AdStateFactory playbackState, AbstractAdSlot slot, AdLayout layout) {
    Event event = rEvent;
    // A type number with no enum constant is treated as RENDERING_EVENT_TYPE_UNSPECIFIED.
    RenderingEventType type = RenderingEventType.forNumber(rEvent.type);
    if (type == null) {
      type = RenderingEventType.RENDERING_EVENT_TYPE_UNSPECIFIED;
    }
    RenderingEventType throttledType = RenderingEventType.RENDERING_EVENT_TYPE_THROTTLED;
    // Events that already have the THROTTLED type are never reported again.
    if (type != throttledType) {
      int ordinal = type.ordinal();
      // The tier is chosen by ordinal: ordinal 1 gives no tier and the event is dropped, ordinals
      // 5 and 6 give PERMANENT, and any other gives DEBUG. Reordering the enum constants would
      // change this mapping.
      Optional opDesiredTier =
          ordinal != 1
              ? ordinal != 5 && ordinal != 6
                  ? Optional.of(RenderingEventTier.RENDERING_EVENT_TIER_DEBUG)
                  : Optional.of(RenderingEventTier.RENDERING_EVENT_TIER_PERMANENT)
              : Optional.empty();

      if (!opDesiredTier.isEmpty()) {
        RenderingEventTier debugTier = RenderingEventTier.RENDERING_EVENT_TIER_DEBUG;
        // DEBUG-tier events are dropped unless useAdIds is on in the converter's config context.
        if (((RenderingEventTier) opDesiredTier.get()).equals(debugTier)) {
          if (!serverConfig(protoConverter.configContext).useAdIds) {
            return;
          }
        }

        RenderingEventTier currentTier;
        // Tier numbers 0, 1 and 2 map to their constants; any other number becomes null and is
        // compared below as UNSPECIFIED.
        switch (rEvent.tier) {
          case 0:
            currentTier = RenderingEventTier.RENDERING_EVENT_TIER_UNSPECIFIED;
            break;
          case 1:
            currentTier = debugTier;
            break;
          case 2:
            currentTier = RenderingEventTier.RENDERING_EVENT_TIER_PERMANENT;
            break;
          default:
            currentTier = null;
            break;
        }

        // A copy is made only when the current tier differs from the desired one. For example, an
        // event with tier 0 whose type gives PERMANENT is rebuilt with PERMANENT's number and bit
        // 2 set; the caller's message is left unchanged.
        if ((currentTier == null ? RenderingEventTier.RENDERING_EVENT_TIER_UNSPECIFIED : currentTier)
            != opDesiredTier.get()) {
          EventBuilder eventBuilder = (EventBuilder) rEvent.toBuilder();
          Object desiredTier = opDesiredTier.get();
          eventBuilder.copyOnWrite();
          Event eventMessage = (Event) eventBuilder.instance;
          eventMessage.tier = ((RenderingEventTier) desiredTier).number;
          eventMessage.bitField0 |= 2;
          event = (Event) eventBuilder.build();
        }

        RenderingEventTier tier = (RenderingEventTier) opDesiredTier.get();
        boolean renderingFallback = serverConfig(experiments).renderingFallback;
        // The fallback dispatches with a null slot and skips both evaluate and record, so these
        // events never affect throttling state.
        if (renderingFallback
            && tier.equals(debugTier)
            && slot == null
            && OPPORTUNITY_EVENT_TYPES.contains(type)) {
          dispatchEvent(
              AdsClientEventType.ADS_CLIENT_EVENT_TYPE_RENDERING_EVENT,
              null,
              layout,
              null,
              null,
              null,
              null,
              null,
              playbackState,
              null,
              event,
              false);
        } else {
          // throttlerProvider must be a DelegatingProvider, or the cast throws; a provider without
          // a delegate throws IllegalStateException instead of skipping the event.
          InjectProvider delegate = ((DelegatingProvider) throttlerProvider).delegate;
          if (delegate == null) {
            throw new IllegalStateException();
          }
          ThrottleGate throttler = (ThrottleGate) delegate.get();
          // A null throttler means the event is silently not reported.
          if (throttler != null) {
            ThrottleDecision decision =
                throttler.evaluate(slot, (RenderingEventTier) opDesiredTier.get());
            // REPEATEDLY_THROTTLED drops the event without recording it. FIRST_TIME_THROTTLED
            // sends one copy whose type is replaced with THROTTLED. Any other decision sends the
            // event as it is.
            if (decision != ThrottleDecision.REPEATEDLY_THROTTLED) {
              if (decision == ThrottleDecision.FIRST_TIME_THROTTLED) {
                EventBuilder eventBuilder = (EventBuilder) event.toBuilder();
                eventBuilder.copyOnWrite();
                Event eventMessage = (Event) eventBuilder.instance;
                eventMessage.type = throttledType.number;
                eventMessage.bitField0 |= 1;
                event = (Event) eventBuilder.build();
              }
              dispatchEvent(
                  AdsClientEventType.ADS_CLIENT_EVENT_TYPE_RENDERING_EVENT,
                  slot,
                  layout,
                  null,
                  null,
                  null,
                  null,
                  null,
                  playbackState,
                  null,
                  event,
                  false);
              // Recorded after dispatch with the same slot and tier passed to evaluate, so later
              // evaluate calls for that pair see this report.
              throttler.record(slot, (RenderingEventTier) opDesiredTier.get());
            }
          }
        }
      }
    }
  }

  /**
   * Does nothing when sending is disabled; the timestamp is taken at call time, not passed in as
   * in sendEvent.
   */
  public final void reportStateChange(int state) {
    if (!serverConfig(experiments).sendingDisabled) {
      StateChangeDetailBuilder detail =
          (StateChangeDetailBuilder) StateChangeDetail.DEFAULT_INSTANCE.createBuilder();
      detail.copyOnWrite();
      StateChangeDetail detailMessage = (StateChangeDetail) detail.instance;
      // The stored state is one less than the argument; for example, a state of 2 is stored as 1.
      detailMessage.state = state - 1;
      detailMessage.bitField0 |= 1;
      StateChangeDetail stateChangeDetail = (StateChangeDetail) detail.build();

      ClientStateMessageBuilder stateBuilder =
          (ClientStateMessageBuilder) ClientStateMessage.DEFAULT_INSTANCE.createBuilder();
      stateBuilder.copyOnWrite();
      ClientStateMessage stateMessage = (ClientStateMessage) stateBuilder.instance;
      stateMessage.payload = stateChangeDetail;
      stateMessage.payloadCase = 16;

      long timestamp = clock.now().toEpochMilli();
      // The delayed path matches sendEvent. Otherwise the wrapper is logged through logWith with
      // explicit options, rather than through logAt as in sendEvent's delayed mode.
      if (clientLogger.delayedLoggingEnabled) {
        ClientEventRequest request =
            clientLogger.createRequest(stateBuilder, EventCode.ADS_CLIENT_STATE_CHANGE);
        request.eventTimeMillis = timestamp;
        RequestQueue queue = request.owner.queue;
        request.queuedAt = queue.now();
        queue.enqueue(request);
      } else {
        EventWrapperBuilder wrapper =
            (EventWrapperBuilder) EventWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapper.copyOnWrite();
        EventWrapper wrapperMessage = (EventWrapper) wrapper.instance;
        ClientStateMessage builtState = (ClientStateMessage) stateBuilder.build();
        wrapperMessage.payload = builtState;
        wrapperMessage.payloadCase = 197;
        EventWrapper wrapperEvent = (EventWrapper) wrapper.build();
        ClientOptionsBuilder options = new ClientOptionsBuilder();
        options.timestampMillis = timestamp;
        options.deliveryMode = 3;
        clientLogger.logWith(wrapperEvent, options.build());
      }
    }
  }
}
