/*
 * Runnable that SignInDeviceListener queues for requests whose type is not 1; it unwraps the
 * Optional and calls processRequest on the listener's controller.
 */
package unnamed;

import j$.util.Optional;

public final class SignInResultRunnable implements Runnable {

    public final SignInDeviceListener parent;
    public final Optional request;

    public SignInResultRunnable(SignInDeviceListener parent, Optional request) {

        this.parent = parent;
        this.request = request;
    }

    @Override
    public final void run() {

        final SignInDeviceListener signInDeviceListener = parent;
        final Optional request = this.request;
        // get() throws NoSuchElementException for an empty Optional; the listener only queues
        // present ones.
        final SignInRequest signInRequest = (SignInRequest) request.get();

        signInDeviceListener.controller.processRequest(signInRequest);

    }
}
