/*
 * Binder interface of a cast session provider: whether sessions are recoverable, its category, and
 * session creation by id.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CastSessionProviderInterface extends IInterface {

    public boolean isSessionRecoverable();

    public String getCategory();

    public IObjectWrapper createSession(String castSessionId);

}
