package unnamed;

import android.util.Log;

/**
 * Controller of the TV sign-in flow, built by SignInControllerProvider. Written from its callers
 * as the in-progress flag that SignInFlagConsumer stores. Not final: MdxTvFoundForSignInListener
 * casts it to a more specific controller.
 */
public class TvSignInController {
    public boolean signInInProgress;

    /**
     * Logs a failed update of the signed-in device store (SignInFailureConsumer, attached by
     * LoungeDeviceCallback), with the throwable as the cause.
     */
    static void access$000(Throwable th) {
        Log.w("TvSignInController", "Failed to update the signed-in devices", th);
    }
}
