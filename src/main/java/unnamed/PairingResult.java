/*
 * Event with final fields pairing a success flag with its SignInRequest; LoungeDeviceCallback
 * posts it with true.
 */
package unnamed;

public class PairingResult {

    public final boolean success;
    public final SignInRequest request;

    public PairingResult(boolean success, SignInRequest request) {

        this.success = success;
        this.request = request;
    }
}
