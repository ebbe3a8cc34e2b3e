/*
 * Runnable that passes the controller's stored pendingRequest to processRequest and does nothing
 * when none is stored. SignInDeviceListener queues it when a scan stops.
 */
package unnamed;

public final class PendingSignInReplay implements Runnable {

    public final SignInDeviceListener parent;

    public PendingSignInReplay(SignInDeviceListener parent) {

        this.parent = parent;
    }

    @Override
    public final void run() {

        final SignInDeviceListener deviceListener = parent;
        final TvSignInController controller = deviceListener.controller;

        // The field is read but not reset here.
        final SignInRequest pendingRequest = controller.pendingRequest;

        if (pendingRequest != null) {
            controller.processRequest(pendingRequest);
        }
    }
}
