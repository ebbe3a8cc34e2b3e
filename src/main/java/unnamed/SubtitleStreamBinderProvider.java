/*
 * Makes a new SubtitleStreamBinder on every call from the listener and streams factories. Because
 * the binder subscribes in its constructor, each call adds another subscription.
 */
package unnamed;

public final class SubtitleStreamBinderProvider implements Provider2 {
    private final InjectProvider listenerFactory;
    private final InjectProvider streamsFactory;

    public SubtitleStreamBinderProvider(InjectProvider factory, InjectProvider factory2) {
        this.listenerFactory = factory;
        this.streamsFactory = factory2;
    }

    @Override
    public final Object get() {
        return new SubtitleStreamBinder(((IncognitoListenerProvider) this.listenerFactory).get(), (PlaybackStreams) this.streamsFactory.get());
    }
}
