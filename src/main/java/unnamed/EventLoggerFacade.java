package unnamed;

/**
 * Facade over an EventLogger, made by EventLoggerProvider around the bound logger.
 */
public final class EventLoggerFacade {
  public final EventLogger logger;

  public EventLoggerFacade(EventLogger logger) {
    this.logger = logger;
  }
}
