/*
 * Failure consumer for a scheduled timed command. Both accept overloads pass the throwable and the
 * timed command to logRouteFailure, and the Object overload casts first.
 */
package unnamed;

public final class TimeoutErrorConsumer implements ErrorAwareConsumer {

  public final TimedCommand timedCommand;

  public TimeoutErrorConsumer(TimedCommand timedCommand) {
    this.timedCommand = timedCommand;
  }

  @Override
  public final void accept(Object obj) {
    TimedCommandResolver.logRouteFailure(timedCommand, (Throwable) obj);
  }

  @Override
  public final void accept(Throwable th) {
    TimedCommandResolver.logRouteFailure(timedCommand, th);
  }
}
