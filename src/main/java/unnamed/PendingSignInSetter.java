/*
 * Runnable that stores a type-1 sign-in request as the controller's pendingRequest, so that
 * PendingSignInReplay can process it later.
 */
package unnamed;

import j$.util.Optional;

public final class PendingSignInSetter implements Runnable {

    public final SignInDeviceListener parent;
    public final Optional request;

    public PendingSignInSetter(SignInDeviceListener parent, Optional request) {

        this.parent = parent;
        this.request = request;
    }

    @Override
    public final void run() {

        final SignInDeviceListener deviceListener = parent;
        final TvSignInController controller = deviceListener.controller;

        // The first stored request is kept: while one is pending, later requests are dropped.
        // get() throws on an empty Optional.
        if (controller.pendingRequest == null) {

            final SignInRequest signInRequest = (SignInRequest) request.get();

            controller.pendingRequest = signInRequest;
        }

    }
}
