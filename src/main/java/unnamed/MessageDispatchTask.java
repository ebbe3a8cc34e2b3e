package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Set;

/**
 * Resolves a message into entries and hands each entry to every listener of its owning PrefetchConfig.
 */
public final class MessageDispatchTask implements Runnable {
  final MessageLite message;
  final PrefetchConfig owner;

  public MessageDispatchTask(PrefetchConfig owner, MessageLite message) {
    this.message = message;
    this.owner = owner;
  }

  @Override
  public final void run() {
    // The set is fetched on every run, and a null or empty set skips resolving the message.
    Set listeners = (Set) owner.listenersProvider.get();
    if (listeners != null) {
      if (!listeners.isEmpty()) {
        // Each entry reaches every listener before the next entry is handled.
        for (Object entry : owner.entryResolver.resolve(message)) {
          for (Object listener : listeners) {
            EventListener eventListener = (EventListener) listener;
            eventListener.onEvent(entry);
          }
        }
      }
    }
  }
}
