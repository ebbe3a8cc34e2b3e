/*
 * Unpacks an ActivityResult into its result code and data Intent and passes both to
 * TvSignInCallbacks.handleActivityResult.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards activity results to the controller.
 */
public final class ActivityResultForwarder implements ActivityResultCallback {

    public final TvSignInCallbacks controller;

    public ActivityResultForwarder(TvSignInCallbacks controller) {

        this.controller = controller;
    }

    @Override
    public final void onActivityResult(Object object) {

        // The callback parameter is untyped, so any other argument type fails here with
        // ClassCastException.
        final ActivityResult result = (ActivityResult) object;
        final int resultCode = result.getResultCode();
        // getData() may be null, for example when the launched activity set no result Intent.
        final Intent intent = result.getData();

        controller.handleActivityResult(resultCode, intent);
    }
}
