package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.location.internal.FusedLocationProviderResult;

/**
 * Receives the outcome of a fused-location update call: the result with its API metadata, or a
 * cancel when the call is dropped.
 */
abstract class LocationResultCallback {
    public abstract void onResult(FusedLocationProviderResult result, ApiMetadata apiMetadata);

    public abstract void onCancel();
}
