/*
 * Runnable that applies a retrieved auth code. It stores the code on the sign-in request and asks
 * the controller's callbacks to show pairing with the given pairing number. It then posts a
 * StateChangeTask with false to the controller's main-looper handler.
 */
package unnamed;

public final class AuthCodeUpdateTask implements Runnable {
    public final SignInRequest2 request;
    public final SignInRequest state;
    public final String authCode;
    public final String pairingNumber;

    public AuthCodeUpdateTask(SignInRequest2 signInRequest2, SignInRequest pairingRequest, String str, String str2) {
        this.request = signInRequest2;
        this.state = pairingRequest;
        this.authCode = str;
        this.pairingNumber = str2;

    }

    @Override
    public final void run() {
        state.authCode = authCode;

        String str = pairingNumber;
        PairingController controller2 = request.controller;

        controller2.store.showPairing(state, str);
        controller2.handler.post(new StateChangeTask(controller2, false));
    }
}
