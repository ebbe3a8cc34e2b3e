package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import android.content.Intent;

/**
 * Callbacks through which the TV sign-in flow drives the UI, activity results and progress.
 */
public interface TvSignInCallbacks extends DefaultLifecycleObserver {

    void showPairing(SignInRequest request, String screenId);

    /**
     * Handles the result of the sign-in activity.
     */
    void handleActivityResult(int resultCode, Intent intent);

    void dismiss();

    void finishActivity();

    /**
     * Reports the progress of a sign-in request of the given type.
     */
    void reportProgress(int requestType, int progressIndicator);
}
