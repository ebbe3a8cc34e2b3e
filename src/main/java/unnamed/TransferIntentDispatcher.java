package unnamed;

import android.os.Bundle;

/**
 * The transfer registry's dispatcher: IntentActionCallback and IntentRouteCallback hand it the
 * Bundle's intentAction extra (null when absent) together with the Bundle itself.
 */
public interface TransferIntentDispatcher {
    void dispatch(String intentAction, Bundle bundle);
}
