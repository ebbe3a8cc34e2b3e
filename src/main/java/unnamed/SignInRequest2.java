/*
 * Immutable bundle of the pairing controller, the sign-in request and a code string, read by the
 * auth-code tasks and by the polling task.
 */
package unnamed;

public final class SignInRequest2 {
    final SignInRequest state; // constant
    final String authCode; // constant

    final PairingController controller;

    public SignInRequest2(PairingController pairingController,
                          SignInRequest pairingRequest, String str) {

        this.state = pairingRequest;

        this.authCode = str;
        this.controller = pairingController;

    }
}
