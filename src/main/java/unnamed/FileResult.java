/*
 * Holds a Status and a ParcelFileDescriptor that may be null as a closable result. Callers read
 * the descriptor through getDescriptor(), and close() closes it when present.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

final class FileResult implements FileResultHolder {

    private final Status status;
    private final ParcelFileDescriptor descriptor;

    public FileResult(Status status, ParcelFileDescriptor parcelFileDescriptor) {
        this.status = status;
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void close() {
        if (this.descriptor != null) {
            // An IOException from closing is dropped, so close() never passes it on to the caller.
            try {
                this.descriptor.close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final ParcelFileDescriptor getDescriptor() {
        return this.descriptor;
    }
}
