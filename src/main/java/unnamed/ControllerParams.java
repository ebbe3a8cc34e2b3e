/*
 * Read-only set of launch inputs a ControllerFactory receives; ControllerLauncher supplies it as
 * EndpointHandlerParams, where search-box stats may be null.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.os.Bundle;

public abstract class ControllerParams {
    public abstract Bundle getExtras();

    public abstract AppScreen getType();

    public abstract ByteString getClickTrackingParams();

    public abstract Command getRequest();

    public abstract SettingsMessage getSearchboxStats();

    public abstract ControllerHolder6 getHolder();
}
