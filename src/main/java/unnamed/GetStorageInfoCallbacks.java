/*
 * Binder callback interface that delivers a status and raw bytes for a storage-info request.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface GetStorageInfoCallbacks extends IInterface {
    void onStorageInfo(final Status status, final byte[] bytes);
}
