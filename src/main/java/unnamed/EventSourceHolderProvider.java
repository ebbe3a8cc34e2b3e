/*
 * Creates a new EventSourceHolder on each get, around the component taken from the activity
 * component holder; the injected provider must be an ActivityComponentProvider or the cast throws.
 */
package unnamed;

public final class EventSourceHolderProvider implements Provider2 {
    private final InjectProvider componentProvider;

    public EventSourceHolderProvider(InjectProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        AppComponent app = ((ComponentHolder3) ((ActivityComponentProvider) this.componentProvider).componentProvider.get()).component;
        return new EventSourceHolder(app);
    }
}
