/*
 * When run, sends the command's target, or the default instance if it has none, together with a
 * newly built object from the builder, to the owning factory's sink.
 */
package unnamed;

/**
 * An {@link Action5} that calls {@link ElementsEventSink#handleEvent} when run.
 */
public final class CommandDispatchTask implements Action5 {

  public final CommandStreamFactory2 factory;
  public final CommandMessage command;
  public final ActionBuilder3 builder;

  public CommandDispatchTask(
      CommandStreamFactory2 factory, CommandMessage command, ActionBuilder3 builder) {
    this.factory = factory;
    this.command = command;
    this.builder = builder;
  }

  @Override
  public final void run() {
    ParsableMessage target = command.target;
    if (target == null) {
      target = ParsableMessage.DEFAULT_INSTANCE;
    }
    // build() is called only at run time, so whatever the builder holds at that moment is what the
    // sink receives.
    factory.sink.handleEvent(target, builder.build());
  }
}
