/*
 * Provider that builds a fresh close action on each get call, taking the playback controller from
 * the scoped component's searchProvider.
 */
package unnamed;

public final class ControllerNotificationCloseActionFactory implements Provider2 {
    private final InjectProvider provider;

    public ControllerNotificationCloseActionFactory(InjectProvider provider1) {
        this.provider = provider1;
    }

    @Override
    public final Object get() {
        PlaybackController5 playbackController = (PlaybackController5) ((AppComponent) ((ComponentHolder3) ((ScopedProvider) this.provider).componentProvider.get()).component).searchProvider.get();
        // getClass throws NullPointerException here if the component supplied a null controller,
        // before any action is built.
        playbackController.getClass();
        return new ControllerNotificationCloseAction(playbackController);
    }
}
