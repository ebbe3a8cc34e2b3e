/*
 * Runnable for the case where the sign-in auth code could not be retrieved in time. It reports
 * progress code 11 for the request's type to the controller's callbacks, posts a StateChangeTask
 * with true onto the controller's main-looper handler, and then logs an error-level MDX client
 * error for the timeout.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;

public final class AuthCodeTimeoutTask implements Runnable {

    public final SignInRequest2 controller;
    public final SignInRequest state;
    public AuthCodeTimeoutTask(SignInRequest2 signInRequest2,
                               SignInRequest pairingRequest) {
            this.controller = signInRequest2;
            this.state = pairingRequest;
    }

    @Override
    public final void run() {
        final PairingController mdxPairingController = controller.controller;
        mdxPairingController.store.reportProgress(state.requestType, 11);
        // The success path in AuthCodeUpdateTask posts the same task with false instead.
        mdxPairingController.handler.post(new StateChangeTask(mdxPairingController, true));
        SchemaUtils.requestData(state);
        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_MDX);
        builder.setType(ExceptionType.EXCEPTION_TYPE_RETRIEVE_SIGNIN_AUTHCODE_TIMEOUT);
        builder.setMessage("Could't retrieve signin auth code.");
        ClientErrorLoggable loggable = builder.build();
        mdxPairingController.errorLogger.captureClientErrorLoggable(loggable);
    }
}
