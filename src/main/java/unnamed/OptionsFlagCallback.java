/*
 * Success listener whose result must be a Bundle. It copies the connect-with-options flag into
 * owner.connectWithOptions, storing false when the key is absent.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import android.os.Bundle;

public final class OptionsFlagCallback implements OnSuccessListener {
    public final CastSessionManager owner;

    public OptionsFlagCallback(CastSessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        Bundle bundle = (Bundle) result;
        boolean enabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_ENABLE_CONNECT_WITH_OPTIONS", false);

        owner.connectWithOptions = enabled;
    }
}
