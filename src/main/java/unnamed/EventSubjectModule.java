package unnamed;

/** Holds the provider of {@link EventSubjectHolder} instances. */
public final class EventSubjectModule {
    /**
     * One static provider; every get() still builds a fresh holder.
     */
    public static final EventSubjectProvider provider = new EventSubjectProvider();
}
