/*
 * Activates ad triggers that wait on slot and layout lifecycle events: slot scheduled, entered,
 * exited and fulfilled, and layout entered and exited. Lifecycle callbacks update concurrent id
 * sets and then scan the registry, activating the entries their matcher selects; shouldActivate
 * answers from the same sets. Scheduled-slot triggers with a positive delay are stored as a future
 * per trigger label instead of being activated directly, and that future is cancelled when the
 * trigger is removed. Layout registration only maintains the set of known layout ids used to
 * validate layout-exited triggers.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.function.Predicate;

import javax.inject.Provider;

/**
 * {@link TriggerAdapter} for slot/layout observation triggers. This includes
 * {@link SlotIdExitedTrigger}, {@link SlotIdEnteredTrigger}, {@link SlotIdScheduledTrigger},
 * {@link LayoutIdEnteredTrigger}, {@link LayoutIdExitedTrigger}.
 */
public final class SlotLayoutTriggerAdapter extends RegistryTriggerAdapter
        implements SlotFulfillmentListener,
                SlotReleaseListener,
                SlotScheduleListener,
                SlotEnterListener,
                SlotExitListener,
                LayoutEnterListener,
                LayoutExitListener,
                LayoutRegistrationListener,
                CueActivationListener {
  /**
   * Slots that are scheduled and not yet unscheduled.
   */
  private final Set activeSlotIds = Collections.newSetFromMap(new ConcurrentHashMap());
  /**
   * Slots between their enter and exit callbacks.
   */
  private final Set enteredSlotIds = Collections.newSetFromMap(new ConcurrentHashMap());
  /**
   * Layouts that are registered and not yet unregistered; consulted only by validateTrigger.
   */
  private final Set layoutIds = Collections.newSetFromMap(new ConcurrentHashMap());
  /**
   * Layouts between their enter and exit callbacks.
   */
  private final Set enteredLayoutIds = Collections.newSetFromMap(new ConcurrentHashMap());
  /**
   * Pending delayed activations keyed by trigger label; onTriggerRemoved cancels and removes them.
   */
  public final Map scheduledFutures = new ConcurrentHashMap();
  public final TimeSource timeSource;
  private final ConfigHolder configHolder;

  public SlotLayoutTriggerAdapter(
      Provider provider, TimeSource timeSource, ConfigHolder configHolder) {
    super(provider);
    this.timeSource = timeSource;
    this.configHolder = configHolder;
  }

  // Returns the cached config, or blocks for the first one the holder's source emits.
  private static ConfigSnapshot readConfig(ConfigHolder holder) {
    if (holder.cachedConfig != null) {
      return holder.cachedConfig;
    }
    ReactiveSource source = holder.configSource;
    Object fallback = ConfigSnapshot.defaultInstance;
    BlockingSubscriber subscriber = new FirstValueSubscriber();
    // Errors other than NullPointerException are reported and rethrown wrapped in a
    // NullPointerException that carries the cause.
    try {
      SubscribeHook hook = ErrorReporter6.onSubscribeHook;
      source.subscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    // Blocks until the first value arrives; a null value falls back to the default snapshot.
    Object value = subscriber.blockingGet();
    return (ConfigSnapshot) (value != null ? value : fallback);
  }

  private final void applyToMatching(Predicate predicate) {
    // Takes a snapshot of matching registry entries mapped to their triggers; an empty result
    // skips activateTriggers.
    ImmutableList matches = (ImmutableList) Collection$_EL.stream(registry.allEntries()).filter(predicate).map(new EntryTriggerMapper()).collect(ReadOnlyLists.collector);
    if (!matches.isEmpty()) {
      activateTriggers(matches);
    }
  }

  @Override
  public final void onLayoutEntered(AbstractAdSlot slot, AdLayout layout) {
    Set set = this.enteredLayoutIds;
    String layoutId = layout.layoutId();
    // Added before matching, so shouldActivate already sees the layout as entered.
    set.add(layoutId);
    applyToMatching(new LayoutEnteredMatcher(layoutId, slot, layout));
  }

  @Override
  public final void onSlotUnscheduled(AbstractAdSlot slot2) {
    // Later scheduled-trigger checks for this slot fail until the slot is scheduled again.
    this.activeSlotIds.remove(slot2.getSlotId());
  }

  @Override
  protected final void validateTrigger(MainMessage msg, AbstractAdSlot slot2, AdLayout layout) throws AdTriggerException {
    AdTriggerType triggerType;
    ConfigSnapshot config;
    ServerConfig serverConfig;
    triggerType = AdTriggerType.forNumber(msg.version);
    if (triggerType == null) triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
    if (triggerType == AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED) {
      // When the config holder or its snapshot is missing, the default ServerConfig decides
      // whether the check runs.
      config = this.configHolder != null && readConfig(this.configHolder) != null ? readConfig(this.configHolder) : null;
      serverConfig = config != null ? config.serverConfig : null;
      if (serverConfig == null) serverConfig = ServerConfig.defaultInstance;
      if (serverConfig.layoutIdExitedCheckEnabled) {
        LayoutIdExitedTrigger exitedTrigger = msg.mode == 28 ? (LayoutIdExitedTrigger) msg.payload : LayoutIdExitedTrigger.defaultInstance;
        String layoutId = exitedTrigger.layoutId;
        // The layout id passes if it is registered or is the id of the layout being validated;
        // otherwise it fails with code 83. With the check on, validation ends here.
        if (!this.layoutIds.contains(layoutId)) {
          String s = layout.layoutId();
          if (!TextUtils.equals(s, layoutId)) {
            throw new AdTriggerException("LayoutIdExitedTrigger has unrecognized layoutId", 83);
          }
        }
        return;
      }
    }
    if (triggerType == AdTriggerType.TRIGGER_TYPE_SLOT_ID_EXITED) {
      String slotId = (msg.mode == 8 ? (SlotIdExitedTrigger) msg.payload : SlotIdExitedTrigger.defaultInstance).slotId;
      // The same rule applies to slot ids against scheduled slots, failing with code 86.
      if (!this.activeSlotIds.contains(slotId)) {
        String s2 = slot2.getSlotId();
        if (!TextUtils.equals(s2, slotId)) {
          throw new AdTriggerException("SlotIdExitedTrigger has unrecognized slotId", 86);
        }
      }
    }
  }

  @Override
  protected final boolean shouldActivate(MainMessage msg, AbstractAdSlot slot2, AdRenderingResult result) {
    AdTriggerType triggerType = AdTriggerType.forNumber(msg.version);
    if (triggerType == null) triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
    if (triggerType == AdTriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED) {
      SlotIdScheduledTrigger scheduled = msg.mode == 12 ? (SlotIdScheduledTrigger) msg.payload : SlotIdScheduledTrigger.defaultInstance;
      String slotId = scheduled.slotId;
      // Only a slot that is currently scheduled counts.
      if (this.activeSlotIds.contains(slotId)) {
        // Delayed triggers are activated later by the scheduled task.
        if (scheduled.delay > 0) {
          // computeIfAbsent invokes DelayedTrigger only when no future exists for the label, so at
          // most one delayed activation is kept per trigger.
          Map$_EL.computeIfAbsent(this.scheduledFutures, msg.label, new DelayedTrigger(this, msg, scheduled.delay));
          return false;
        }
        return true;
      }
      return false;
    } else if (triggerType == AdTriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED) {
      String slotId = (msg.mode == 3 ? (SlotIdEnteredTrigger) msg.payload : SlotIdEnteredTrigger.defaultInstance).slotId;
      // True only between the slot's enter and exit callbacks.
      return this.enteredSlotIds.contains(slotId);
    }
    if (triggerType == AdTriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED) {
      String layoutId = (msg.mode == 18 ? (LayoutIdEnteredTrigger) msg.payload : LayoutIdEnteredTrigger.defaultInstance).layoutId;
      return this.enteredLayoutIds.contains(layoutId);
    }
    // Every other trigger type, including both exited types, returns false here.
    return false;
  }

  @Override
  public final void onLayoutRegistered(AdLayout layout) {
    this.layoutIds.add(layout.layoutId());
  }

  @Override
  public final void onLayoutExited(AbstractAdSlot slot, AdLayout layout, int reason) {
    Set set = this.enteredLayoutIds;
    String layoutId = layout.layoutId();
    // Removed before matching, so exit matching sees the layout as no longer entered.
    set.remove(layoutId);
    applyToMatching(new LayoutExitPredicate(this, layoutId, layout, reason));
  }

  @Override
  protected final void onTriggerRemoved(MainMessage msg) {
    ScheduledFuture future = (ScheduledFuture) this.scheduledFutures.remove(msg.label);
    // cancel(false) does not interrupt a delayed activation that is already running.
    if (future != null) future.cancel(false);
  }

  @Override
  public final void onSlotFulfilled(AbstractAdSlot slot) {
    // Fulfillment keeps no state; only the matcher decides what activates.
    applyToMatching(new SlotFulfilledMatcher(slot));
  }

  @Override
  public final void onSlotReleased(AbstractAdSlot slot) {
  }

  @Override
  public final void onSlotEntered(AbstractAdSlot slot) {
    Set set = this.enteredSlotIds;
    String slotId = slot.getSlotId();
    set.add(slotId);
    // Matched after the id is added, mirroring the layout-entered order.
    applyToMatching(new SlotEnteredMatcher(slotId));
  }

  @Override
  public final void onSlotExited(AbstractAdSlot slot) {
    Set set = this.enteredSlotIds;
    String slotId = slot.getSlotId();
    // Removed before matching, so entered checks for this slot fail from now on.
    set.remove(slotId);
    applyToMatching(new SlotExitedMatcher(slotId));
  }

  @Override
  public final void onSlotScheduled(AbstractAdSlot slot) {
    Set set = this.activeSlotIds;
    String slotId = slot.getSlotId();
    // The id is recorded before the scan, so scheduled triggers registered later for this slot
    // also pass shouldActivate.
    set.add(slotId);
    ArrayList toActivate = new ArrayList();
    for (TriggerEntry entry : (List<TriggerEntry>) this.registry.allEntries()) {
      MainMessage msg = entry.trigger;
      AdTriggerType triggerType = AdTriggerType.forNumber(msg.version);
      if (triggerType == null) triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
      if (triggerType == AdTriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED) {
        SlotIdScheduledTrigger scheduled = msg.mode == 12 ? (SlotIdScheduledTrigger) msg.payload : SlotIdScheduledTrigger.defaultInstance;
        if (TextUtils.equals(scheduled.slotId, slotId)) {
          // Delayed matches get a future; immediate ones are collected and activated together
          // after the loop.
          if (scheduled.delay > 0) {
            Map$_EL.computeIfAbsent(this.scheduledFutures, msg.label, new DelayedTrigger(this, msg, scheduled.delay));
          } else {
            toActivate.add(msg);
          }
        }
      }
    }
    if (!toActivate.isEmpty()) {
      activateTriggers(toActivate);
    }
  }

  @Override
  public final void onLayoutUnregistered(AdLayout layout) {
    // Layout-exited triggers for this id then pass validation only when they name the layout being
    // validated.
    this.layoutIds.remove(layout.layoutId());
  }

}
