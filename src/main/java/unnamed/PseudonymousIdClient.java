/*
 * GoogleApi handle bound to PseudonymousApis.API, created with no API options.
 */
package unnamed;

import android.content.Context;

public final class PseudonymousIdClient extends GoogleApi {

    public PseudonymousIdClient(Context context) {
        super(context, null, PseudonymousApis.API, NoOptions.DEFAULT_SETTINGS, GoogleApiSettings.FACTORY);
    }

}
