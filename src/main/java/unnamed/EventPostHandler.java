package unnamed;

import java.util.Map;

/**
 * Posts a new FlagConfig2 on the dispatcher for each command that carries Marker6.
 */
public final class EventPostHandler implements CommandHandler {
  private final EventDispatcher eventBus;

  public EventPostHandler(EventDispatcher eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public final void execute(Command command) {}

  @Override
  public final void handle(Command command, Map args) {
    // Unlike handlers that skip a missing extension, this one throws IllegalArgumentException.
    if (!command.hasExtension(Marker6.extension)) {
      throw new IllegalArgumentException();
    }
    EventDispatcher dispatcher = this.eventBus;
    FlagConfig2 config = new FlagConfig2();
    Class configClass = config.getClass();
    Object defaultTag = EventDispatcher.defaultTag;
    configClass.getSimpleName();
    // prepare runs on the same config before the wrapped post task is dispatched.
    dispatcher.prepare(config);
    EventQueue queue = dispatcher.queue;
    dispatcher.dispatch(TaskWrapper.wrap(new PostEventTask(dispatcher, defaultTag, config)), false);
  }
}
