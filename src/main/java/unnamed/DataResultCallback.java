/*
 * Turns a loaded-data callback into a DataResult set on the BasePendingResult given at
 * construction. The error code and any "pendingIntent" parcelable from the bundle form the Status,
 * and a non-null DataHolder is wrapped in a DataBufferWrapper.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.data.DataHolder;

final class DataResultCallback extends DataCallbackAdapter {
    public final BasePendingResult resultSink;

    public DataResultCallback(BasePendingResult resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onDataLoaded(int errorCode, Bundle bundle, DataHolder dataHolder) {
        int code = StartupConstants.VALUE;
        // A null bundle gives a Status without a PendingIntent, and a null holder gives a result
        // whose data is null.
        this.resultSink.setResult(new DataResult(new Status(errorCode, null, bundle == null ? null : (PendingIntent) bundle.getParcelable("pendingIntent"), null), dataHolder != null ? new DataBufferWrapper(dataHolder) : null));
    }
}
