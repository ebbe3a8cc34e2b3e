package unnamed;

public final class PlayerEventSubscriberFactory implements bugp {
    private final bugu eventProvider;

    public PlayerEventSubscriberFactory(bugu bugu) {
        this.eventProvider = bugu;
    }

    @Override
    public final Object get() {
        // Each call builds a new subscriber, which subscribes during construction.
        return new PlayerEventSubscriber(((ComponentHolder3) ((ActivityComponentProvider) this.eventProvider).componentProvider.get()).component);
    }
}
