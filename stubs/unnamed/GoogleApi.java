// Stand-in for the Play services API client base (GoogleApi): a client of one API, built from a
// context, an optional activity, the API, its options and the client settings. Its users here only
// subclass it and call this constructor.
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class GoogleApi {
    protected GoogleApi(Context context, Activity activity, Api api, ApiOptions options, GoogleApiSettings settings) {
    }
}
