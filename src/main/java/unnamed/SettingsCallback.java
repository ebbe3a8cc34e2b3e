/*
 * Binder interface through which the location service returns a settings check result and optional
 * API metadata.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.location.LocationSettingsResult;

public interface SettingsCallback extends IInterface {
    void onResult(LocationSettingsResult locationSettingsResult, ApiMetadata apiMetadata);
}
