/*
 * Assembles the notification actions in fixed order: rewind, the injected NotificationActions,
 * forward, then close. The rewind action is built inline by repeating RewindSkipActionFactory's
 * steps on that factory's public providers rather than through its get(), while the other three
 * come from their own providers. The result is an Arrays.asList view, fixed in size.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class NotificationActionsFactory implements Provider2 {
    private final InjectProvider actionProvider;
    private final InjectProvider forwardProvider;
    private final InjectProvider fallbackProvider;
    private final InjectProvider rewindFactory;

    /**
     * Argument order is rewind, actions, forward, close, the same order as the list built in
     * get().
     */
    public NotificationActionsFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4) {
        this.rewindFactory = provider;
        this.actionProvider = provider2;
        this.forwardProvider = provider3;
        this.fallbackProvider = provider4;
    }

    @Override
    public final Object get() {
        // The first provider must be a RewindSkipActionFactory; its providers are read directly.
        RewindSkipActionFactory rewindSkipActionFactory = (RewindSkipActionFactory) this.rewindFactory;
        InjectProvider provider = ((DelegatingProvider) ((AppComponentImpl) ((ComponentWrapper) ((ComponentSupplier) rewindSkipActionFactory.activityProvider).source.get()).component).playbackControllerProvider).delegate;
        // With no delegate set, no controller can be made, so IllegalStateException is thrown.
        if (provider == null) {
            throw new IllegalStateException();
        }
        PlaybackController playbackController = (PlaybackController) provider.get();
        playbackController.getClass();
        IconConfig iconConfig = ((IconConfigFactory) ((PlaybackIconMapFactory) rewindSkipActionFactory.playbackStateProvider).source).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconConfig);
        RewindSkipAction rewindSkipAction = new RewindSkipAction(playbackController, playbackIconMap);
        NotificationActions actions = (NotificationActions) this.actionProvider.get();
        InjectProvider forward = this.forwardProvider;
        InjectProvider fallback = this.fallbackProvider;
        Object forwardAction = forward.get();
        ControllerNotificationCloseAction closeAction = (ControllerNotificationCloseAction) fallback.get();
        // Casts throw ClassCastException if the forward or close providers yield other types; the
        // array order becomes the list order.
        List list = Arrays.asList(new NotificationAction[] { rewindSkipAction, actions, (ForwardSkipAction) forwardAction, closeAction });
        list.getClass();
        return list;
    }
}
