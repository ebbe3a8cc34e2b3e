/*
 * Binder callback interface whose single method receives an int result.
 */
package unnamed;

import android.os.IInterface;

public interface BillingOverrideCallback
        extends IInterface {

    void onResult(int flags);

}
