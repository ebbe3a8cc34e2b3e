package unnamed;

import java.util.Arrays;
import java.util.List;

public final class NotificationActionsFactory implements Provider2 {
    private final Provider actionProvider;
    private final Provider forwardProvider;
    private final Provider fallbackProvider;
    private final Provider rewindFactory;

    /**
     * Arguments arrive rewind, actions, forward, fallback, which differs from the order the fields
     * are declared in.
     */
    public NotificationActionsFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.rewindFactory = provider;
        this.actionProvider = provider2;
        this.forwardProvider = provider3;
        this.fallbackProvider = provider4;
    }

    @Override
    public final Object get() {
        // rewindFactory must be a RewindSkipActionFactory. Its providers are read directly,
        // repeating the steps in its get.
        RewindSkipActionFactory rewindSkipActionFactory = (RewindSkipActionFactory) this.rewindFactory;
        Provider provider = ((DelegatingProvider) ((AppComponentImpl) ((ComponentWrapper) ((ComponentSupplier) rewindSkipActionFactory.activityProvider).source.get()).component).playbackControllerProvider).delegate;
        // A null delegate throws IllegalStateException.
        if (provider == null) {
            throw new IllegalStateException();
        }
        PlaybackController playbackController = (PlaybackController) provider.get();
        playbackController.getClass();
        IconConfig iconConfig = ((IconConfigFactory) ((PlaybackIconMapFactory) rewindSkipActionFactory.playbackStateProvider).source).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconConfig);
        RewindSkipAction rewindSkipAction = new RewindSkipAction(playbackController, playbackIconMap);
        NotificationActions actions = (NotificationActions) this.actionProvider.get();
        Provider forward = this.forwardProvider;
        Provider fallback = this.fallbackProvider;
        Object forwardAction = forward.get();
        ControllerNotificationCloseAction closeAction = (ControllerNotificationCloseAction) fallback.get();
        // Fixed order: rewind, actions, forward, close. The forward and fallback providers must
        // yield ForwardSkipAction and ControllerNotificationCloseAction. The list from
        // Arrays.asList is fixed-size, so adding to it throws UnsupportedOperationException.
        List list = Arrays.asList(new NotificationAction[] { rewindSkipAction, actions, (ForwardSkipAction) forwardAction, closeAction });
        list.getClass();
        return list;
    }
}
