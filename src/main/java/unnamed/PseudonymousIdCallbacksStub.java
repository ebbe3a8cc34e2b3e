/*
 * Base for pseudonymous id callbacks that accepts only onIdToken. Every other callback is final
 * and throws UnsupportedOperationException, so subclasses cannot handle them.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;

class PseudonymousIdCallbacksStub extends PseudonymousIdCallbacksStub2 {
    public PseudonymousIdCallbacksStub() {
    }

    @Override
    public void onIdToken(Status status, PseudonymousIdToken token, ApiMetadata metaData) {
        // Throwing null raises a NullPointerException, so a subclass must override this method;
        // PseudonymousIdCallbackImpl does.
        throw null;
    }

    @Override
    public final void onDeviceToken() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTimestamp() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSessionTokens() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onResult() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSignedOut() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusReceived() {
        throw new UnsupportedOperationException();
    }
}
