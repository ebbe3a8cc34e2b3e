/*
 * Declares the binder interface through which a session is told about changed state, each change
 * arriving as a Bundle, and which also reports its identity and creation time and accepts a mute
 * setting.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionProxy extends IInterface {

    public IObjectWrapper getWrappedThis();

    public void onSessionConfigChanged(Bundle sessionConfig);

    public void onCustomDataChanged(Bundle customData);

    public void setMuted(boolean muted);

    public long getCreationTime();

    public void onStatusChanged(Bundle statusData);

    public void onMetadataChanged(Bundle metadata);

    public void onDeviceInfoChanged(Bundle deviceInfo);

}
