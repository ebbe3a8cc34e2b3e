/*
 * Runnable that the resolver schedules. When it runs, it routes the timed command's inner command,
 * or the default command if none is set, through the resolver's router.
 */
package unnamed;

public final class TimeoutCommandTask implements Runnable {

  public final TimedCommand timedCommand;
  public final TimedCommandResolver resolver;

  public TimeoutCommandTask(TimedCommandResolver resolver, TimedCommand timedCommand) {
    this.resolver = resolver;
    this.timedCommand = timedCommand;
  }

  @Override
  public final void run() {
    Command command = timedCommand.command;
    if (command == null) {
      command = Command.defaultInstance;
    }
    resolver.handler.route(command);
  }
}
