package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;

/**
 * Binder interface implemented by PseudonymousIdCallbacksStub2; one method per transaction code
 * it dispatches.
 */
public interface PseudonymousIdCallbacks extends IInterface {

    void onIdToken(Status status, PseudonymousIdToken token, ApiMetadata metaData);

    void onStatusReceived();

    void onTimestamp();

    void onSessionTokens();

    void onSignedOut();

    void onDeviceToken();

    void onResult();
}
