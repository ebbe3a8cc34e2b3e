/*
 * Rejects commands that lack the Marker6 extension. For the rest, it prepares a new FlagConfig2 on
 * the EventBus and posts it under the bus's default key inside a wrapped EventDispatcher task.
 */
package unnamed;

import java.util.Map;

public final class EventPostHandler implements CommandHandler {
  private final EventBus eventBus;

  public EventPostHandler(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public final void handle(Command command) {}

  @Override
  public final void handleWith(Command command, Map args) {
    // A missing extension throws IllegalArgumentException before the bus is touched.
    if (!command.hasExtension(Marker6.extension)) {
      throw new IllegalArgumentException();
    }
    EventBus dispatcher = this.eventBus;
    FlagConfig2 config = new FlagConfig2();
    Class configClass = config.getClass();
    Object defaultTag = EventBus.defaultKey;
    configClass.getSimpleName();
    // prepareEvent runs on the same config before the wrapped post task is dispatched.
    dispatcher.prepareEvent(config);
    EmptyHolder queue = dispatcher.holder;
    dispatcher.post(TaskWrapper.wrap(new EventDispatcher(dispatcher, defaultTag, config)), false);
  }
}
