/*
 * Turns a loaded-file callback into a FileResult set on the BasePendingResult given at
 * construction. The status code and any "pendingIntent" parcelable from the first bundle form the
 * Status. The descriptor is passed through as received, possibly null, and the second bundle may
 * be null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class FileCallbackAdapter extends DataCallbackAdapter {
    public final BasePendingResult resultSink;

    public FileCallbackAdapter(BasePendingResult resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onFileLoaded(int i, Bundle bundle, ParcelFileDescriptor parcelFileDescriptor, Bundle bundle2) {
        int code = StartupConstants.VALUE;
        Status status = new Status(i, null, bundle == null ? null : (PendingIntent) bundle.getParcelable("pendingIntent"), null);
        if (bundle2 != null) {
            bundle2.getBoolean("rewindable");
            bundle2.getInt("width");
            bundle2.getInt("height");
        }
        // The FileResult takes over the descriptor, so closing that result closes the file.
        this.resultSink.setResult(new FileResult(status, parcelFileDescriptor));
    }
}
