/*
 * Pairs a Status with a DataBufferWrapper that may be null and exposes both as a closable result;
 * close() calls c() on the wrapper's dataHolder only when data is present.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class DataResult implements DataResultHolder {

    private final Status status;
    private final DataBufferWrapper data;

    public DataResult(Status status, DataBufferWrapper dataBufferWrapper) {
        this.status = status;
        this.data = dataBufferWrapper;
    }

    @Override
    public final DataBufferWrapper getData() {
        return this.data;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void close() {
        // data is null when DataResultCallback received no DataHolder, so close() has nothing to
        // release then.
        if (this.data != null) {
            this.data.dataHolder.c();
        }
    }
}
