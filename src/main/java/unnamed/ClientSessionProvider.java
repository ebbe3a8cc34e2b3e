/*
 * Builds the callback handed to a media session. It starts from the controls of the controller
 * returned by the component's searchProvider. When the client config enables media sessions, those
 * controls are wrapped in a MediaSessionCallback that carries two actions. The first is a
 * SeekBackAction put together here from the seek-back factory's fields, a PlaybackModeSource and a
 * PlaybackIconMap. The second comes from the seek-forward factory. The casts require the
 * component's clientProvider and serverProvider to be those concrete factory types.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ClientSessionProvider implements Provider2 {
    private final InjectProvider factory;

    public ClientSessionProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = (AppComponent) ((ComponentHolder3) this.factory.get()).component;
        ClientConfig2 clientConfig = (ClientConfig2) appComponent.componentHost.clientConfigProvider.get();
        PlaybackController5 controller = (PlaybackController5) appComponent.searchProvider.get();
        InjectProvider clientProvider = appComponent.clientProvider;
        InjectProvider serverProvider = appComponent.serverProvider;

        // Null checks
        clientConfig.getClass();
        controller.getClass();
        clientProvider.getClass();
        serverProvider.getClass();

        BaseCallback callback = controller.getControls();
        // When media sessions are disabled, the bare controls are returned unchanged after the
        // same null check.
        if (clientConfig.isMediaSessionEnabled()) {
            callback.getClass();

            SeekBackActionFactory seekBackFactory = (SeekBackActionFactory) clientProvider;
            InjectProvider contextProvider = seekBackFactory.contextProvider;
            InjectProvider sessionProvider = seekBackFactory.sessionProvider;
            InjectProvider sourceFactoryProvider = seekBackFactory.sourceFactoryProvider;

            // Array order becomes list order: seek-back is first and seek-forward is second.
            MediaSessionAction[] actions = new MediaSessionAction[2];

            PlaybackModeSourceFactory modeFactory = (PlaybackModeSourceFactory) sourceFactoryProvider;
            PlayerSource playerSource = (PlayerSource) modeFactory.sourceProvider.get();
            Scheduler2 scheduler = (Scheduler2) modeFactory.schedulerProvider.get();
            PlaybackModeSource modeSource = new PlaybackModeSource(playerSource, scheduler);

            EnumMapSource enumMapSource = ((ProfileComponentProvider) ((HolderFactory3) seekBackFactory.keyProvider).provider).get();
            PlaybackIconMap iconMap = new PlaybackIconMap(enumMapSource);

            actions[0] = new SeekBackAction(contextProvider, sessionProvider, modeSource, iconMap);

            actions[1] = ((SeekForwardActionFactory) serverProvider).get();

            // Arrays.asList gives a fixed-size list backed by the array, so the list always holds
            // exactly these two actions.
            List list = Arrays.asList(actions);
            list.getClass();

            callback = new MediaSessionCallback(callback, list);
        } else {
            callback.getClass();
        }

        callback.getClass();
        return callback;
    }
}
