package unnamed;

import android.content.Intent;

/**
 * A startup request for the activity presenter, built by AutoStartupRequestInfoBuilder: whether
 * the first load is forced to refresh, whether location is fetched first, the launch intent and
 * the optional browse params and form data.
 */
public final class AutoStartupRequestInfo extends PresenterEvent {
    public final boolean forceRefresh;
    public final boolean fetchLocation;
    public final Intent intent;
    public final String params;
    public final Badge formData;

    AutoStartupRequestInfo(boolean forceRefresh, boolean fetchLocation, Intent intent, String params, Badge formData) {
        this.forceRefresh = forceRefresh;
        this.fetchLocation = fetchLocation;
        this.intent = intent;
        this.params = params;
        this.formData = formData;
    }

    @Override
    public final String toString() {
        return "AutoStartupRequestInfo{forceRefresh=" + forceRefresh + ", fetchLocation=" + fetchLocation
                + ", intent=" + intent + ", params=" + params + ", formData=" + formData + "}";
    }
}
