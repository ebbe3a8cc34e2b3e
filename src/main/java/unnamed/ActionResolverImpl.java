/*
 * Routes incoming commands to processors keyed by the exact runtime class of each command's
 * payload, and drives lens item trackers on each playback timing update. handle and handleWith
 * queue commands while the time range provider's videoSourceType is 1; otherwise they drain the
 * queue in order before dispatching the new command. onProgress stores the update mode and drains
 * the queue once the source type leaves 1. onStart discards queued commands, cancels every
 * processor and drops every tracker. When the mode is neither 0 nor 1, onUpdate pushes the time to
 * every processor and recomputes each tracker's visible items.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ActionResolverImpl implements LensUpdateListener {
  private static final batd logger = batd.c();
  private final TimeRangeProvider timeRangeProvider;
  private final LensTrackerRegistry trackerRegistry;
  /**
   * Lookup uses the payload's exact class as the key, so a payload whose class only subclasses a
   * registered key counts as unhandled. The entry under BatchMessage.class also receives the
   * messages that resolvers produce.
   */
  private final Map<Class<?>, ActionProcessor> commandProcessors;
  /**
   * Keyed by the class of the extension message taken from an UpdateValueCommand's settings; the
   * whole map is also passed into each resolve call.
   */
  private final Map<Class<?>, CommandResolver> resolvers;
  /**
   * Commands held while videoSourceType is 1; flushPending drains them in arrival order and
   * onStart discards them undelivered.
   */
  private final List<Command> pendingCommands = new ArrayList<>();
  /**
   * Last value passed to onProgress. It starts at 1, so onUpdate does nothing until onProgress
   * stores a value other than 0 or 1.
   */
  private int mode = 1;

  public ActionResolverImpl(final TimeRangeProvider timeRangeProvider, final LensTrackerRegistry trackerRegistry, final Map<Class<?>, ActionProcessor> commandProcessors, final Map<Class<?>, CommandResolver> resolvers) {
    this.timeRangeProvider = timeRangeProvider;
    this.trackerRegistry = trackerRegistry;
    this.commandProcessors = commandProcessors;
    this.resolvers = resolvers;
  }

  /**
   * Hands one command to its processor. Null commands and null payloads are dropped silently, and
   * unregistered payload classes are dropped with an error log. An UpdateValueCommand is first
   * given to its own processor and then expanded: the resolver for its settings' extension message
   * turns it, with its range, into BatchMessages, and each one is passed in list order to the
   * BatchMessage processor.
   */
  private final void dispatchCommand(final Command command) {
    if (command == null) {
      return;
    }
    final Object cmdProto = CommandUtil.getCommandFieldValue(command);
    if (cmdProto == null) {
      return;
    }
    if (!this.commandProcessors.containsKey(cmdProto.getClass())) {
      ((basz) ((basz) ActionResolverImpl.logger.e()).j("com/google/android/libraries/youtube/lenses/impl/ActionResolverImpl", "resolveInternal", 92, "ActionResolverImpl.java")).t("No ActionProccessor for command %s.", cmdProto.getClass().getName());
    } else {
      this.commandProcessors.get(cmdProto.getClass()).onResult(cmdProto);
      if (cmdProto instanceof UpdateValueCommand) {
        final UpdateValueCommand updateValue = (UpdateValueCommand) cmdProto;
        // Null settings fall back to the Renderer default instance, so the extension lookup still
        // runs; a null extension ends the expansion without a log.
        final MessageLite extensionMsg = ExtensionMessageUtil.getExtensionMessage((updateValue.settings == null) ? Renderer.DEFAULT_INSTANCE : updateValue.settings);
        if (extensionMsg != null) {
          final CommandResolver commandResolver = this.resolvers.get(extensionMsg.getClass());
          if (commandResolver == null) {
            // A missing resolver is only logged; the command's own processor has already received
            // the payload.
            CommandFactoryLogger.logMissing(extensionMsg);
          } else {
            // A missing range is replaced by the LensClip default instance before resolving.
            final LensClip commandClip = (updateValue.range == null) ? LensClip.DEFAULT_INSTANCE : updateValue.range;
            final List<BatchMessage> resolvedCommands = commandResolver.resolve(extensionMsg, commandClip, this.resolvers);
            final ActionProcessor sequenceProcessor = this.commandProcessors.get(BatchMessage.class);
            // Without a BatchMessage processor the resolved messages are discarded.
            if (sequenceProcessor != null) {
              final Iterator<BatchMessage> iterator = resolvedCommands.iterator();
              while (iterator.hasNext()) {
                final BatchMessage message = iterator.next();
                sequenceProcessor.onResult(message);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Dispatches queued commands oldest first. Clearing comes after the loop rather than per
   * element, so the list is not changed while its iterator is in use.
   */
  private final void flushPending() {
    if (!this.pendingCommands.isEmpty()) {
      final Iterator<Command> iterator = this.pendingCommands.iterator();
      while (iterator.hasNext()) {
        this.dispatchCommand(iterator.next());
      }
      this.pendingCommands.clear();
    }
  }

  @Override
  public final void onStart() {
    // Queued commands are dropped here, never dispatched, before the processors are cancelled and
    // the tracker map is emptied.
    this.pendingCommands.clear();
    final Iterator<ActionProcessor> iterator = this.commandProcessors.values().iterator();
    while (iterator.hasNext()) {
      iterator.next().onCancel();
    }
    this.trackerRegistry.trackersById.clear();
  }

  @Override
  public final void onUpdate(final TimingSnapshot playbackSnapshot) {
    final int mode = this.mode;
    if (mode != 0) {
      if (mode != 1) {
        final long newTimeMillis = playbackSnapshot.startTimeMs;
        // The conversion truncates, so a start time of 12,999 ms yields 12 seconds; processors and
        // trackers all see this whole-second value.
        final long newTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(newTimeMillis);
        final Iterator<ActionProcessor> iterator = this.commandProcessors.values().iterator();
        while (iterator.hasNext()) {
          iterator.next().onDelay(newTimeSeconds);
        }
        for (final Map.Entry<String, LensItemTracker> entry : trackerRegistry.trackersById.entrySet()) {
          final LensItemTracker tracker = entry.getValue();
          // For each tracker, remember whether the placeholder was shown before this update.
          final boolean emitPlaceholder = tracker.items.isEmpty() && tracker.placeholderRenderer != null;
          final List<LensAdapterUpdateBase> updateList = new ArrayList<LensAdapterUpdateBase>();
          // Set before the loops below, which compare each item's seconds against it.
          tracker.lastUpdateSeconds = newTimeSeconds;
          // Add new items or update changed items.
          for (final SortedEntryList entries : (Collection<SortedEntryList>) tracker.itemIndex.series.values()) {
            // Each series in the item index contributes at most one candidate per update: the
            // entry it returns for the current second.
            final LensItemBase item = (LensItemBase) entries.floor(tracker.lastUpdateSeconds);
            // An item is added only when its clip is pending, its seconds are at or before the
            // update time, and its id is not yet in itemsById.
            if (item != null && tracker.timeRangeProvider.isClipPending(item.getAvailabilityClip()) && item.getSeconds() <= tracker.lastUpdateSeconds && !tracker.itemsById.containsKey(item.getItemId())) {
              final LensAdapterUpdateBase update = tracker.updateItem(item);
              if (update == null) {
                // A null result means the item needed no adapter change, so nothing is recorded.
                continue;
              }
              updateList.add(update);
            }
          }
          final List<LensAdapterUpdateBase> removeUpdateList = new ArrayList<LensAdapterUpdateBase>();
          // In this removal pass an item leaves when its clip is no longer pending or it belongs
          // to a later second. The index advances only when the item stays, because a removal
          // shifts later items down. With items A, B, C and only B expiring, the removal is
          // recorded at 1 and C is then checked at index 1, so each recorded index refers to the
          // list after earlier removals.
          int updateIndex = 0;
          while (updateIndex < tracker.items.size()) {
            final LensItemBase item2 = tracker.items.get(updateIndex);
            if (!tracker.timeRangeProvider.isClipPending(item2.getAvailabilityClip()) || item2.getSeconds() > tracker.lastUpdateSeconds) {
              removeUpdateList.add(new LensAdapterUpdate(5, Renderer.DEFAULT_INSTANCE, updateIndex, Integer.MIN_VALUE));
              tracker.items.remove(updateIndex);
            } else {
              ++updateIndex;
            }
          }
          // Removals go after the additions and moves, matching the order in which the list
          // changes were applied.
          updateList.addAll(removeUpdateList);
          // The tracker publishes only if this batch or a placeholder change produced records.
          tracker.publishUpdate(updateList, emitPlaceholder);
        }
      }
    }
  }

  @Override
  public final void onProgress(final int newMode) {
    this.mode = newMode;
    // A videoSourceType of 0 ends the call with a NullPointerException, after the mode has already
    // been stored.
    final int videoSourceType = this.timeRangeProvider.videoSourceType;
    if (videoSourceType == 0) {
      throw null;
    }
    final int playbackMode = videoSourceType;
    // While the source type is 1, queued commands stay queued; any other value delivers them now.
    if (playbackMode == 1) {
      return;
    }
    this.flushPending();
  }

  @Override
  public final void handle(final Command command) {
    // A source type of 0 raises a NullPointerException before the command is queued or dispatched.
    final int videoSourceType = this.timeRangeProvider.videoSourceType;
    if (videoSourceType == 0) {
      throw null;
    }
    final int playbackMode = videoSourceType;
    if (playbackMode == 1) {
      this.pendingCommands.add(command);
    } else {
      // Draining first keeps arrival order: anything queued while the type was 1 runs before the
      // new command.
      this.flushPending();
      this.dispatchCommand(command);
    }
  }

  @Override
  public final void handleWith(final Command command, final Map map) {
    final int videoSourceType = this.timeRangeProvider.videoSourceType;
    if (videoSourceType == 0) {
      throw null;
    }
    final int playbackMode = videoSourceType;
    if (playbackMode == 1) {
      this.pendingCommands.add(command);
    } else {
      this.flushPending();
      this.dispatchCommand(command);
    }
  }
}
