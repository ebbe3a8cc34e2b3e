/*
 * Builds a PlayerEventSubscriber on each get from the component of the ComponentHolder3 supplied
 * through an ActivityComponentProvider.
 */
package unnamed;

public final class PlayerEventSubscriberFactory implements Provider2 {
    private final InjectProvider eventProvider;

    public PlayerEventSubscriberFactory(InjectProvider bugu) {
        this.eventProvider = bugu;
    }

    @Override
    public final Object get() {
        return new PlayerEventSubscriber(((ComponentHolder3) ((ActivityComponentProvider) this.eventProvider).componentProvider.get()).component);
    }
}
