/*
 * Refreshes the remote player's PlaybackController each time the refresh chain built in
 * restorePlayback delivers a value. The controller is resolved lazily through the player's
 * playerProvider, the same lookup MdxRemotePlayer uses, and is cached on the player before refresh
 * is called.
 */
package unnamed;

public final class PlaybackStateConsumer implements ValueConsumer {
    public final MdxRemotePlayer player;

    public PlaybackStateConsumer(MdxRemotePlayer player) {
        this.player = player;
    }

    @Override
    public final void accept(Object obj) {
        // A value of any other type fails here with ClassCastException.
        StateChangeEvent storeState = (StateChangeEvent) obj;
        LogContext logContext = LogContexts.DEFAULT;
        MdxPlayerBase mdxPlayerBase = this.player;
        // A missing controller delegate throws IllegalStateException instead of refreshing.
        if (mdxPlayerBase.mdxPlayer == null) {
            javax.inject.Provider playerProvider = mdxPlayerBase.playerProvider;
            InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
            ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
            InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
            if (controllerProvider == null) {
                throw new IllegalStateException();
            }
            PlaybackController mdxPlayer = (PlaybackController) controllerProvider.get();
            mdxPlayer.getClass();
            mdxPlayerBase.mdxPlayer = mdxPlayer;
        }
        mdxPlayerBase.mdxPlayer.refresh();
    }
}
