package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;

/** Posts an update to the watch-next updater after the command's delay. */
public final class DelayedActionHandler implements CommandHandler {
  private final ControllerPair controllerPair;

  public DelayedActionHandler(ControllerPair controllerPair) {
    this.controllerPair = controllerPair;
  }

  @Override
  public final void execute(Command command) {}

  /**
   * Commands without the CounterExtensions extension are ignored. Otherwise one updater run is
   * scheduled.
   */
  @Override
  public final void handle(Command command, Map args) {
    LiteExtension counterCheck = LiteMessage.checkIsLite(CounterExtensions.extension);
    if (counterCheck.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (command.extensions.contains(counterCheck.descriptor)) {
      LiteExtension counterExtension = LiteMessage.checkIsLite(CounterExtensions.extension);
      if (counterExtension.containingDefault != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionFields commandExtensions = command.extensions;
      ExtensionDescriptor descriptor = counterExtension.descriptor;
      SortedEntryMap fields = commandExtensions.fields;
      if (!fields.immutable && !fields.entriesSorted) {
        fields.sortEntries();
      }
      int index = fields.indexOf(descriptor);
      Object value;
      if (index >= 0) {
        value = ((SortedEntry) fields.entries[index]).value;
      } else {
        value = null;
      }
      if (value instanceof LazyValue) {
        LazyValue lazyValue = (LazyValue) value;
        value = lazyValue;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value = lazyValue.parsed;
        } catch (InvalidProtocolBufferException e) {
          byte firstByte = lazyValue.buffer.firstByte;
          value = lazyValue.fallback;
        }
      }
      Object result =
          value == null ? counterExtension.defaultValue : counterExtension.fromStoredValue(value);
      ControllerPair pair = this.controllerPair;
      Counter2 delayedActionCommand = (Counter2) result;
      // delayMs is used as milliseconds. For example, 1500 runs the update 1.5 s later, and 0 runs
      // it as soon as the handler's queue allows.
      int delay = delayedActionCommand.delayMs;
      boolean isPlaying = delayedActionCommand.flag;

      WatchNextUpdater updater = pair.updater;
      // Each command posts a new UpdaterRunnable and nothing is removed first, so two commands
      // cause two updates.
      updater.handler.postDelayed(new UpdaterRunnable(updater), delay);
    }
  }
}
