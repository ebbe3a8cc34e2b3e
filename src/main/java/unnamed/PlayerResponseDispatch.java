/*
 * Posted task that hands a player response to the listener's ResponseController, together with the
 * controller's pending request and the listener's request context. Cancellation is checked when
 * the task runs, not when it is created, so a loader cancelled while the task waits drops the
 * response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseDispatch implements Runnable {
    public final PlayerRequestRunnable loader;
    public final PlayerResponseModel response;

    public PlayerResponseDispatch(PlayerRequestRunnable loader, PlayerResponseModel response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public final void run() {
        PlayerRequestRunnable loader = this.loader;
        if (!loader.cancelled) {
            PlayerResponseModel response = this.response;
            PlaybackListenerImpl listener = (PlaybackListenerImpl) loader.listener;
            RequestContext requestContext = listener.requestContext;
            ResponseController controller = listener.controller;
            controller.handlePlayerResponse(response, controller.pendingRequest, requestContext);
        }
    }
}
