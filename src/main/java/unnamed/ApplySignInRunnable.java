/*
 * Runnable that unwraps its Optional and hands the SignInRequest to
 * TvSignInController.processRequest when run.
 */
package unnamed;

import j$.util.Optional;

public final class ApplySignInRunnable implements Runnable {

    public final TvSignInController controller;
    public final Optional optionalRequest;

    public ApplySignInRunnable(TvSignInController controller, Optional request) {

        this.controller = controller;
        this.optionalRequest = request;
    }

    @Override
    public final void run() {

        final TvSignInController controller = this.controller;
        final Optional optionalRequest = this.optionalRequest;

        // Optional.get() throws NoSuchElementException when the Optional is empty, so the Optional
        // passed in must hold a request.
        controller.processRequest((SignInRequest) optionalRequest.get());
    }
}
