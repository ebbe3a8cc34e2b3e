/*
 * Provides an EventLoggerFacade around the EventLogger from loggerProvider; each get() fetches a
 * logger and builds a new facade.
 */
package unnamed;

public final class EventLoggerProvider implements Provider2
{
    private final InjectProvider loggerProvider;

    public EventLoggerProvider(InjectProvider loggerProvider)
    {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get()
    {
        EventLogger logger = (EventLogger) loggerProvider.get();
        return new EventLoggerFacade(logger);
    }

}
