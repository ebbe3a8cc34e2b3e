/*
 * Creates a new SectionDragEventSender on each get, with the logger from one provider and the time
 * source from a factory provider.
 */
package unnamed;

public final class SectionDragEventSenderProvider implements Provider2 {

    public final InjectProvider dispatcherProvider;
    public final InjectProvider timeSourceProvider;

    public SectionDragEventSenderProvider(InjectProvider dispatcherProvider, InjectProvider timeSourceProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final Object get() {
        EventLogger dispatcher = (EventLogger) this.dispatcherProvider.get();
        // The time-source provider must be a TimeSourceFactory or the cast throws.
        TimeSource timeSource = ((TimeSourceFactory) this.timeSourceProvider).get();
        return new SectionDragEventSender(dispatcher, timeSource);
    }
}
