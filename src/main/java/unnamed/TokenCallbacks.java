/*
 * Binder callback interface for the PoTokens reply, carrying a status, an optional token and
 * optional metadata, delivered through TokenCallbacksStub.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.potokens.PoToken;

public interface TokenCallbacks extends IInterface {

    void onResult(Status status, PoToken poToken, ApiMetadata metadata);
}
