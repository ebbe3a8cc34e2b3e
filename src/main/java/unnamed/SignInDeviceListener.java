/*
 * Handles DIAL scan callbacks for TV sign-in. When a found device's app extras have theme "up", a
 * SignInRequest is built from its screen id, lounge device id and sign-in extras. Progress 3 is
 * reported and the request is queued on the executor: type 1 is stored as the pending request, and
 * any other type is processed directly. A device with no request but a lounge id matched by the
 * controller triggers finishSignIn. When scanning stops, the stored pending request is replayed.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;

final class SignInDeviceListener implements DeviceListener {

    /**
     * Compared with signInTheme.equals, so a missing theme extra (null) simply yields no request.
     */
    final String signInTheme = "up";
    final Executor executor;
    final TvSignInController controller;

    public SignInDeviceListener(TvSignInController controller, Executor executor) {

        this.executor = executor;
        this.controller = controller;
    }

    @Override
    public final void onDeviceFound(DialScreen device) {

        final Map extras = ((DialApp) ((DialState) device.getDialState()).app).extras;

        // Only screens using the sign-in theme carry a sign-in request.
        final Optional request;
        if (!signInTheme.equals(extras.get("theme"))) {

            request = Optional.empty();
        }
        else {

            // create can still return empty, for example when screenId or loungeDeviceId is null
            // or no session id extra is present.
            request = SignInRequest.create(device, ((DialApp) ((DialState) device.getDialState()).app).screenId,
                    ((DialApp) ((DialState) device.getDialState()).app).loungeDeviceId,
                    (String) extras.get("authCode"), (String) extras.get("signInSessionId"),
                    (String) extras.get("seamlessSignInSessionId"), (String) extras.get("passiveAuthCode"),
                    (String) extras.get("passiveSessionId"));
        }

        if (request.isPresent()) {

            controller.reportProgress(((SignInRequest) request.get()).requestType, 3);

            final int requestType = ((SignInRequest) request.get()).requestType;
            final Executor executor = this.executor;

            // Type 1 waits until onScanStopped replays it through PendingSignInReplay; other types
            // reach processRequest as soon as the executor runs the task.
            if (requestType == 1) {

                final PendingSignInSetter pendingSignInSetter = new PendingSignInSetter(this, request);
                executor.execute(TaskWrapper.wrap(pendingSignInSetter));
            }
            else {

                final SignInResultRunnable signInResultRunnable = new SignInResultRunnable(this, request);
                executor.execute(TaskWrapper.wrap(signInResultRunnable));
            }
        }
        else if (((DialApp) ((DialState) device.getDialState()).app).loungeDeviceId != null) {

            // Reached for devices without the sign-in theme and for sign-in screens whose extras
            // produced no request.
            final TvSignInController tvSignInController = controller;
            if (tvSignInController.matchesDeviceId(((DialApp) ((DialState) device.getDialState()).app).loungeDeviceId)) {

                tvSignInController.finishSignIn();
            }
        }
    }

    @Override
    public final void onScanStopped() {

        // Replay goes through the same executor as the setter, so a PendingSignInSetter queued
        // earlier on a serial executor has run before it.
        final PendingSignInReplay pendingSignInReplay = new PendingSignInReplay(this);
        final Runnable realRunnable = TaskWrapper.wrap(pendingSignInReplay);

        executor.execute(realRunnable);
    }
}
