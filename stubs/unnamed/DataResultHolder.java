// Stand-in for the Play services People API's load result: a status plus a data buffer that the
// caller closes when done.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface DataResultHolder {
    DataBufferWrapper getData();

    Status getStatus();

    void close();
}
